// Replacement for the app's backend server, which is not part of this project: a small HTTP server
// on the JDK with a catalog of real insects (catalog.json beside this folder). Search, detail and
// chat answer from the catalog; identify is a plain stand-in, as no recognition model can be had
// here: it suggests the catalog insects whose reference colour lies near the photo's mean colour.
// Start it alone with `mvn -q test-compile exec:java` (port 8089, or the first argument).
package bugserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class BugServer {
  /** Reference colours closer than this (RGB distance) to the photo's mean colour are suggested. */
  static final double MAX_DISTANCE = 40;
  static final String JPEG_PREFIX = "data:image/jpeg;base64,";

  static final class Insect {
    String name, commonName, phylum, order, family, genus, description;
    @SerializedName("class") String className;
    int[] color;
    String slug() { return name.toLowerCase(Locale.ROOT).replace(' ', '-'); }
  }

  private final Gson gson = new Gson();
  private final List<Insect> catalog;
  private final Map<String, byte[]> photos = new HashMap<>();
  private final Map<String, LinkedList<Map<String, Object>>> history = new HashMap<>();
  private final HttpServer server;

  private BugServer(int port) throws IOException {
    try (var in = new InputStreamReader(BugServer.class.getResourceAsStream("/catalog.json"), StandardCharsets.UTF_8)) {
      catalog = gson.fromJson(in, new TypeToken<List<Insect>>() {}.getType());
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
  }

  public static BugServer start(int port) throws IOException {
    BugServer s = new BugServer(port);
    s.server.start();
    return s;
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
    start(port);
    System.out.println("Bug server listening on http://127.0.0.1:" + port + "/");
  }

  private synchronized void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    try {
      switch (path) {
        case "/search" -> json(ex, 200, search(query(ex, "query"), base));
        case "/detail" -> {
          Insect i = find(query(ex, "name"));
          if (i == null) json(ex, 404, Map.of("error", "unknown insect"));
          else json(ex, 200, detail(i, base));
        }
        case "/identify" -> identify(ex, base);
        case "/history" -> {
          String user = body(ex).get("username").getAsString();
          json(ex, 200, history.getOrDefault(user, new LinkedList<>()));
        }
        case "/chat" -> json(ex, 200, Map.of("data", chat(body(ex).get("message").getAsString())));
        default -> {
          if (path.startsWith("/images/") && path.endsWith(".png")) picture(ex, path);
          else if (path.startsWith("/photos/") && photos.containsKey(path)) send(ex, 200, "image/jpeg", photos.get(path));
          else json(ex, 404, Map.of("error", "not found"));
        }
      }
    } catch (RuntimeException e) {
      json(ex, 400, Map.of("error", String.valueOf(e.getMessage())));
    }
  }

  private List<Map<String, String>> search(String q, String base) {
    if (q == null || q.isBlank()) return List.of();
    String needle = q.toLowerCase(Locale.ROOT);
    return catalog.stream()
        .filter(i -> i.name.toLowerCase(Locale.ROOT).contains(needle) || i.commonName.toLowerCase(Locale.ROOT).contains(needle))
        .map(i -> Map.of("url", pictureUrl(i, base), "name", i.name))
        .collect(Collectors.toList());
  }

  private Insect find(String name) {
    return catalog.stream().filter(i -> i.name.equalsIgnoreCase(name)).findFirst().orElse(null);
  }

  private Map<String, Object> detail(Insect i, String base) {
    Map<String, Object> m = new HashMap<>();
    m.put("name", i.name);
    m.put("commonName", i.commonName);
    m.put("phylum", i.phylum);
    m.put("class", i.className);
    m.put("order", i.order);
    m.put("family", i.family);
    m.put("genus", i.genus);
    m.put("description", i.description);
    m.put("similar_images", List.of(Map.of("url", pictureUrl(i, base))));
    return m;
  }

  private void identify(HttpExchange ex, String base) throws IOException {
    JsonObject req = body(ex);
    String image = req.get("image").getAsString();
    BufferedImage photo = null;
    String photoPath = "/photos/" + photos.size() + ".jpg";
    if (image.startsWith(JPEG_PREFIX)) {
      byte[] jpeg = Base64.getMimeDecoder().decode(image.substring(JPEG_PREFIX.length()));
      photo = ImageIO.read(new ByteArrayInputStream(jpeg));
      if (photo != null) photos.put(photoPath, jpeg);
    }
    if (photo == null) {
      json(ex, 400, Map.of("error", "image must be a JPEG data URI"));
      return;
    }
    double[] mean = meanColor(photo);
    List<Map<String, Object>> suggestions = new ArrayList<>();
    catalog.stream()
        .filter(i -> distance(i.color, mean) <= MAX_DISTANCE)
        .sorted(Comparator.comparingDouble(i -> distance(i.color, mean)))
        .forEach(i -> {
          Map<String, Object> s = detail(i, base);
          s.put("probability", 1 - distance(i.color, mean) / (2 * MAX_DISTANCE));
          suggestions.add(s);
        });
    Map<String, Object> answer = Map.of("suggestions", suggestions, "image", base + photoPath.substring(1));
    // Only answers with a suggestion are kept: the app's history list titles each by its first one.
    if (!suggestions.isEmpty()) {
      history.computeIfAbsent(req.get("username").getAsString(), u -> new LinkedList<>()).addFirst(answer);
    }
    json(ex, 200, answer);
  }

  static double[] meanColor(BufferedImage img) {
    double[] sum = new double[3];
    for (int y = 0; y < img.getHeight(); y++) {
      for (int x = 0; x < img.getWidth(); x++) {
        int rgb = img.getRGB(x, y);
        sum[0] += (rgb >> 16) & 0xff;
        sum[1] += (rgb >> 8) & 0xff;
        sum[2] += rgb & 0xff;
      }
    }
    int n = img.getWidth() * img.getHeight();
    return new double[] {sum[0] / n, sum[1] / n, sum[2] / n};
  }

  static double distance(int[] c, double[] m) {
    return Math.sqrt(Math.pow(c[0] - m[0], 2) + Math.pow(c[1] - m[1], 2) + Math.pow(c[2] - m[2], 2));
  }

  private String chat(String message) {
    String text = message.toLowerCase(Locale.ROOT);
    for (Insect i : catalog) {
      if (text.contains(i.name.toLowerCase(Locale.ROOT))
          || !i.commonName.isEmpty() && text.contains(i.commonName.toLowerCase(Locale.ROOT))) {
        return (i.commonName.isEmpty() ? i.name : i.commonName + " (" + i.name + ")") + ": " + i.description;
      }
    }
    return "I can tell you about these insects: "
        + catalog.stream().map(i -> i.commonName.isEmpty() ? i.name : i.commonName).collect(Collectors.joining(", ")) + ".";
  }

  private void picture(HttpExchange ex, String path) throws IOException {
    String slug = path.substring("/images/".length(), path.length() - ".png".length());
    Insect insect = catalog.stream().filter(i -> i.slug().equals(slug)).findFirst().orElse(null);
    if (insect == null) {
      json(ex, 404, Map.of("error", "no picture"));
      return;
    }
    BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    int rgb = (insect.color[0] << 16) | (insect.color[1] << 8) | insect.color[2];
    for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    send(ex, 200, "image/png", out.toByteArray());
  }

  private static String pictureUrl(Insect i, String base) {
    return base + "images/" + i.slug() + ".png";
  }

  private static String query(HttpExchange ex, String key) {
    String q = ex.getRequestURI().getRawQuery();
    if (q == null) return null;
    for (String pair : q.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0 && pair.substring(0, eq).equals(key)) return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
    }
    return null;
  }

  private JsonObject body(HttpExchange ex) throws IOException {
    return gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
  }

  private void json(HttpExchange ex, int status, Object value) throws IOException {
    send(ex, status, "application/json", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, data.length);
    ex.getResponseBody().write(data);
    ex.close();
  }
}
