// Resource step of the Maven build (no AGP): aapt2 compile + link, stable ids from checked-in R.java files,
// R classes for library packages, verification of the checked-in ids. Run: java tools/AndroidRes.java key=value...
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Runs as a single-file program: main calls build, which does the numbered steps in order, and
 * later steps read what earlier ones wrote under out. The static fields aapt2 and missingSymbols
 * are shared by build and the helpers.
 */
public class AndroidRes {
  /**
   * Command used for every aapt2 call. build sets it from the aapt2= argument before any job
   * starts, falling back to aapt2 found on the PATH.
   */
  static String aapt2;

  /**
   * Future.get wraps a failure from a compile job in ExecutionException, so its cause is printed
   * instead; any throwable ends the run with status 1.
   */
  public static void main(String[] args) {
    try { build(args); } catch (Throwable t) {
      System.err.println("[android-res] FAILED: " + (t instanceof ExecutionException ? t.getCause() : t));
      System.exit(1);
    }
  }

  /**
   * Arguments are key=value pairs. aars, out, manifest, res, framework and javaOut are required,
   * since Path.of of a missing value throws; aapt2, checkedInR and unpack are optional.
   */
  static void build(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    // Splits at the first '=', so a value may itself contain '='. An argument with no '=' throws,
    // and a repeated key keeps its last value.
    for (String s : args) o.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
    aapt2 = o.getOrDefault("aapt2", "aapt2");
    Path aars = Path.of(o.get("aars")), out = Path.of(o.get("out")), manifest = Path.of(o.get("manifest"));
    Path appRes = Path.of(o.get("res")), fw = Path.of(o.get("framework")), javaOut = Path.of(o.get("javaOut"));
    // Blank entries are skipped, and a listed file that does not exist is dropped after a warning,
    // because warn always returns false.
    List<Path> checkedIn = Arrays.stream(o.getOrDefault("checkedInR", "").split(",")).filter(s -> !s.isBlank()).map(Path::of)
        .filter(f -> Files.exists(f) || warn("no checked-in R " + f)).toList();
    String appPkg = pkgOf(manifest);
    // Each pair is from:to, split at its last colon, so only the target must be free of colons.
    // Unpacking runs before t0, so it is left out of the printed times.
    for (String pair : o.getOrDefault("unpack", "").split(",")) { // AAR files -> one directory per AAR
      if (pair.isBlank()) continue;
      Path from = Path.of(pair.substring(0, pair.lastIndexOf(':'))), to = Path.of(pair.substring(pair.lastIndexOf(':') + 1));
      unpackAars(from, to);
    }
    long t0 = System.currentTimeMillis();
    Files.createDirectories(out.resolve("compiled"));

    // 1. aapt2 compile every AAR's res/ (cached by zip mtime) and the app's res/.
    List<Path> libs;
    // Every directory under aars is one library, sorted by name. That keeps the -R order, and with
    // it which library's value wins a clash, the same on each run.
    try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().toList(); }
    // Daemon threads, so idle workers cannot keep the JVM alive when build throws before
    // pool.shutdown runs.
    ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(), r -> {
      Thread t = new Thread(r); t.setDaemon(true); return t; });
    List<Future<?>> jobs = new ArrayList<>();
    List<String> overlays = new ArrayList<>();
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      // A library without resources adds no overlay. One whose res/ is empty is skipped too, as
      // there is nothing to compile.
      if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
      Path flat = out.resolve("compiled/" + lib.getFileName() + ".zip");
      overlays.add(flat.toString());
      // The overlay is listed before this check, so a cached zip still takes part in linking. The
      // zip is reused only while it is strictly newer than the library directory, which unpackAars
      // recreates when its AAR changes.
      if (Files.exists(flat) && Files.getLastModifiedTime(flat).compareTo(Files.getLastModifiedTime(lib)) > 0) continue;
      Path work = out.resolve("expanded/" + lib.getFileName());
      // Library resources pass through expandMacros, which returns res itself when there are no
      // macros. compile therefore reads either the AAR's res/ or a rewritten copy under
      // out/expanded.
      jobs.add(pool.submit(() -> compile(expandMacros(res, work), flat)));
    }
    Path appFlat = out.resolve("compiled/app.zip");
    // The app's res/ has no cache and no macro expansion: it is compiled on every run.
    jobs.add(pool.submit(() -> compile(appRes, appFlat)));
    // Waits for all jobs; the first failed one throws ExecutionException here and stops the build.
    for (Future<?> f : jobs) f.get();
    pool.shutdown();
    overlays.add(appFlat.toString()); // app last: overlay semantics, last one wins
    long t1 = System.currentTimeMillis();

    // Every compiled zip, the app's included, goes in with -R as an overlay. --auto-add-overlay
    // lets an overlay define resources that no earlier input has, which aapt2 otherwise rejects.
    List<String> link = new ArrayList<>(List.of(aapt2, "link", "-I", fw.toString(), "--manifest", manifest.toString(), "--auto-add-overlay"));
    for (String f : overlays) { link.add("-R"); link.add(f); }

    // 2. pass 1 (no pins) only to learn the real resource names ("Theme.Foo" is R.style.Theme_Foo).
    List<String> p1 = new ArrayList<>(link);
    // --emit-ids writes one line per resource in the form pkg:type/name = 0x7f..., read back just
    // below.
    p1.addAll(List.of("-o", out.resolve("pass1.ap_").toString(), "--emit-ids", out.resolve("pass1-ids.txt").toString()));
    run(p1.toArray(String[]::new));
    Map<String, String> realName = new HashMap<>(); // "style/Theme_Foo" -> "style/Theme.Foo"
    for (String l : Files.readAllLines(out.resolve("pass1-ids.txt"))) {
      String tn = l.substring(l.indexOf(':') + 1, l.indexOf(" = "));
      // The real name is the text between the first colon and " = ", such as style/Theme.Foo, and
      // it is keyed by its javaName form. If two real names give the same key, the later line
      // wins.
      realName.put(tn.substring(0, tn.indexOf('/') + 1) + javaName(tn.substring(tn.indexOf('/') + 1)), tn);
    }

    // 3. stable ids from the checked-in R.java files (decimal or hex; styleable is not a resource type).
    Map<String, Integer> pins = new TreeMap<>();
    // Counts pins whose name pass 1 did not define; it is used only in the summary line.
    int undefined = 0;
    List<String> errors = new ArrayList<>();
    for (Path r : checkedIn) {
      RClass rc = RClass.parse(Files.readString(r));
      Map<String, Integer> ints = new LinkedHashMap<>(rc.ints);
      // A styleable field Foo_bar is an index into array Foo, so attr/bar gets the id at that
      // index. Example: Foo = { 0x7f040001, 0x7f040002 } and Foo_bar = 1 pin attr/bar to
      // 0x7f040002. Framework attrs (android_) and indices past the array are skipped, and
      // putIfAbsent keeps an attr field declared directly.
      rc.arrays.forEach((k, arr) -> rc.ints.forEach((f, i) -> { // attrs named only inside a styleable array
        String attr = f.startsWith(k + "_") ? f.substring(k.length() + 1) : null;
        if (attr != null && !attr.startsWith("android_") && i < arr.length) ints.putIfAbsent("attr/" + attr, arr[i]);
      }));
      for (var e : ints.entrySet()) {
        if (e.getKey().startsWith("styleable/")) continue;
        String name = realName.get(e.getKey());
        if (name == null) { undefined++; name = e.getKey(); } // not in the table: aapt2 only reserves the id
        Integer prev = pins.put(name, e.getValue());
        // Several files may pin the same name; only differing values are an error. Errors are
        // collected so that all conflicts are reported at once.
        if (prev != null && !prev.equals(e.getValue())) errors.add("conflicting pins for " + name + ": " + hex(prev) + " vs " + hex(e.getValue()) + " (" + r + ")");
      }
    }
    // When there are errors, fail exits the JVM directly with status 1, so nothing after it runs.
    fail(errors);
    Path stable = out.resolve("stable-ids.txt");
    // Every pin is written under the app package, as all overlays are linked into that one
    // package. A line reads appPkg:style/Theme.Foo = 0x7f130001.
    Files.write(stable, pins.entrySet().stream().map(e -> appPkg + ":" + e.getKey() + " = " + hex(e.getValue())).toList());

    // 4. final link with the pins; R.java (all symbols) for the app package goes to a scratch dir.
    Path rgen = out.resolve("r-full");
    // Cleared first so the R.java parsed below can only come from this link.
    deleteTree(rgen);
    List<String> p2 = new ArrayList<>(link);
    p2.addAll(List.of("-o", out.resolve("app.ap_").toString(), "--stable-ids", stable.toString(),
        "--emit-ids", out.resolve("ids.txt").toString(), "--java", rgen.toString()));
    run(p2.toArray(String[]::new));
    // full holds the final id of every symbol. Steps 5 to 7 compare against it and copy library
    // values out of it.
    RClass full = RClass.parse(Files.readString(rgen.resolve(appPkg.replace('.', '/') + "/R.java")));

    // 5. verify: every checked-in value must be what the linked table holds.
    Set<String> checkedPkgs = new HashSet<>(Set.of(appPkg));
    for (Path r : checkedIn) {
      String txt = Files.readString(r);
      RClass rc = RClass.parse(txt);
      Matcher pm = Pattern.compile("package\\s+([\\w.]+)\\s*;").matcher(txt);
      if (pm.find()) checkedPkgs.add(pm.group(1));
      // Only names the table also has are compared. A checked-in name missing from the table was
      // counted as undefined in step 3 and is no error here.
      rc.ints.forEach((k, v) -> {
        Integer real = full.ints.get(k);
        if (real != null && !real.equals(v)) errors.add(r + ": " + k + " = " + hex(v) + " but table has " + hex(real));
      });
      rc.arrays.forEach((k, v) -> {
        int[] real = full.arrays.get(k);
        if (real != null && !Arrays.equals(real, v)) errors.add(r + ": styleable " + k + " differs from the table");
      });
    }
    // 6. type ids: one id per type, one type per id (aapt2 10 lets two pinned types share one).
    //    From the generated R, not --emit-ids: that also lists the reserved names that exist nowhere.
    Map<String, Set<Integer>> typeIds = new TreeMap<>();
    Map<Integer, Set<String>> idTypes = new TreeMap<>();
    // The type id is bits 16 to 23 of a resource id: 0x7f130001 gives 0x13, that is 19.
    full.ints.forEach((k, id) -> {
      String type = k.substring(0, k.indexOf('/'));
      if (type.equals("styleable")) return;
      typeIds.computeIfAbsent(type, x -> new TreeSet<>()).add((id >> 16) & 0xff);
      idTypes.computeIfAbsent((id >> 16) & 0xff, x -> new TreeSet<>()).add(type);
    });
    // These checks add to the mismatches from step 5, and the one fail call below reports them
    // together.
    typeIds.forEach((t, ids) -> { if (ids.size() > 1) errors.add("type " + t + " has type ids " + ids); });
    idTypes.forEach((id, ts) -> { if (ts.size() > 1) errors.add("type id " + id + " shared by " + ts); });
    fail(errors);

    // 7. R for every library package: only the symbols of its R.txt (as AGP does), values from the table.
    deleteTree(javaOut);
    Map<String, Set<String>> symsByPkg = new TreeMap<>(); // two AARs may share a package: union of R.txt
    Map<String, Path> libOf = new HashMap<>();
    for (Path lib : libs) {
      Path mf = lib.resolve("AndroidManifest.xml"), rtxt = lib.resolve("R.txt");
      // A directory without a manifest has no package and is skipped silently; one with res/ but
      // no R.txt gets only a warning.
      if (!Files.exists(mf)) continue;
      if (!Files.exists(rtxt)) {
        if (Files.isDirectory(lib.resolve("res"))) warn(lib.getFileName() + " has res/ but no R.txt: no R class for it");
        continue;
      }
      String pkg = pkgOf(mf);
      if (checkedPkgs.contains(pkg)) continue;
      Files.readAllLines(rtxt).stream().filter(s -> !s.isBlank())
          .forEach(s -> symsByPkg.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).add(s.trim()));
      // The first library seen for a package names the generated file's header comment.
      libOf.putIfAbsent(pkg, lib);
    }
    for (var e : symsByPkg.entrySet()) {
      Path dst = javaOut.resolve(e.getKey().replace('.', '/') + "/R.java");
      Files.createDirectories(dst.getParent());
      // Values come from the final table, not from R.txt, so library R fields match the ids the
      // app was linked with.
      Files.writeString(dst, full.subset(e.getKey(), new ArrayList<>(e.getValue()), libOf.get(e.getKey())));
    }
    int rCount = symsByPkg.size();
    // overlays.size() - 1 leaves out the app's zip. missingSymbols was filled by the subset calls
    // just above, so it must be printed after them.
    System.out.printf("[android-res] %d AAR res dirs, %d pins (%d not in table), %d library R classes (%d R.txt symbols not in table), type ids %s; compile %d ms, total %d ms%n",
        overlays.size() - 1, pins.size(), undefined, rCount, missingSymbols, typeIds, t1 - t0, System.currentTimeMillis() - t0);
  }

  /**
   * Unpacks each .aar under from into to/<name>, skipping one whose directory is at least as new
   * as the AAR. If from is missing, keep stays empty, so every directory in to is deleted.
   */
  static void unpackAars(Path from, Path to) throws IOException {
    Files.createDirectories(to);
    Set<String> keep = new HashSet<>();
    if (Files.isDirectory(from)) try (Stream<Path> s = Files.list(from)) {
      for (Path aar : s.filter(f -> f.toString().endsWith(".aar")).toList()) {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        keep.add(name);
        Path dst = to.resolve(name);
        if (Files.exists(dst) && Files.getLastModifiedTime(dst).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
        deleteTree(dst);
        try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(aar.toFile())) {
          for (var e : Collections.list(z.entries())) {
            Path f = dst.resolve(e.getName()).normalize();
            // Normalising and then checking the prefix stops an entry such as ../x from being
            // written outside the AAR's directory.
            if (!f.startsWith(dst)) throw new IOException("bad entry " + e.getName());
            if (e.isDirectory()) { Files.createDirectories(f); continue; }
            Files.createDirectories(f.getParent());
            try (var in = z.getInputStream(e)) { Files.copy(in, f); }
          }
        }
        // Created even when the AAR has no entries. The directory then exists, and on the next run
        // its time is compared instead of unpacking again.
        Files.createDirectories(dst);
      }
    }
    try (Stream<Path> s = Files.list(to)) { // drop AARs that are no longer dependencies
      for (Path d : s.toList()) if (!keep.contains(d.getFileName().toString())) deleteTree(d);
    }
  }

  /**
   * Returns Void so the lambda passed to submit is a Callable, which may throw run's checked
   * exceptions. The partial zip is deleted so the cache check in build cannot take it as up to
   * date.
   */
  static Void compile(Path res, Path flat) throws Exception {
    try { return run(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString()); } // rc 1 still leaves a partial zip
    catch (Exception e) { Files.deleteIfExists(flat); throw e; }
  }

  // aapt2 10 predates <macro> (material 1.9 has 341 of them, all "?attr/..."): inline them, as newer aapt2 does.
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
  static Path expandMacros(Path res, Path work) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.toList(); }
    for (Path f : files)
      if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    // With no macros, res itself is returned and nothing is copied.
    if (macros.isEmpty()) return res;
    deleteTree(work);
    Pattern ref = Pattern.compile("@macro/(\\w+)");
    for (Path f : files) {
      Path d = work.resolve(res.relativize(f).toString());
      // Files.walk gives res first and each directory before its contents, so every parent exists
      // before a file is written into it.
      if (Files.isDirectory(f)) { Files.createDirectories(d); continue; }
      if (!f.toString().endsWith(".xml")) { Files.copy(f, d); continue; }
      String t = MACRO.matcher(Files.readString(f)).replaceAll("");
      // Up to 10 rounds, so a macro whose text names another macro resolves too. An unknown name
      // is left as it is, and quoteReplacement keeps a dollar sign or backslash in a value
      // literal.
      for (int i = 0; i < 10 && t.contains("@macro/"); i++)
        t = ref.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      Files.writeString(d, t);
    }
    return work;
  }

  /**
   * Maps a resource name to its R field name: Theme.Foo becomes Theme_Foo.
   */
  static String javaName(String n) { return n.replace('.', '_').replace('-', '_').replace(':', '_'); }
  /**
   * Counts R.txt symbols that the table lacks; only subset increments it, and build prints it.
   */
  static int missingSymbols;
  static String hex(int v) { return String.format("0x%08x", v); }
  static String pkgOf(Path manifest) throws IOException {
    // DOTALL lets the attribute list span lines. The lazy [^>]*? stays inside the <manifest> tag,
    // so the package attribute is taken from there.
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }
  static boolean isEmptyDir(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); } }
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order puts children before their parent directory, which must be empty to be
    // deleted.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x); }
  }
  /**
   * Returns false so it can stand in a filter, dropping the element it warns about.
   */
  static boolean warn(String msg) { System.out.println("[android-res] WARNING " + msg); return false; }
  static void fail(List<String> errors) {
    if (errors.isEmpty()) return;
    // At most 50 errors are printed, and the run still ends with status 1.
    errors.stream().limit(50).forEach(e -> System.err.println("[android-res] ERROR " + e));
    System.exit(1);
  }
  static Void run(String... cmd) throws IOException, InterruptedException {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // stderr is merged into stdout, and the output is read to the end before waitFor, so aapt2
    // cannot block on a full pipe.
    String log = new String(p.getInputStream().readAllBytes());
    // On failure the whole log goes into the exception. On success, lines about removed resources
    // are filtered out before printing.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt2 " + cmd[1] + " failed:\n" + log);
    if (!log.isBlank()) System.out.print(log.lines().filter(l -> !l.contains("warn: removing resource")).collect(Collectors.joining("\n", "", log.isBlank() ? "" : "\n")));
    return null;
  }

  /** ints: "type/field" -> value; arrays: "styleable/Name" -> values. */
  static class RClass {
    final Map<String, Integer> ints = new LinkedHashMap<>();
    final Map<String, int[]> arrays = new LinkedHashMap<>();
    /**
     * Strips comments, finds each class header and takes the text up to the next header as that
     * class's body, skipping R itself. Inner-class fields thus become keys such as
     * style/Theme_Foo.
     */
    static RClass parse(String src) {
      src = src.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
      RClass r = new RClass();
      Matcher cls = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(src);
      List<int[]> spans = new ArrayList<>();
      List<String> names = new ArrayList<>();
      while (cls.find()) { names.add(cls.group(1)); spans.add(new int[] {cls.end(), 0}); }
      for (int i = 0; i < spans.size(); i++) {
        if (names.get(i).equals("R")) continue;
        String body = src.substring(spans.get(i)[0], i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length());
        // Long.decode followed by an int cast accepts decimal, negative and hex values up to
        // 0xffffffff; for example, 0x7f040001 becomes 2130968577.
        Matcher f = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|-?\\d+)\\s*;").matcher(body);
        while (f.find()) r.ints.put(names.get(i) + "/" + f.group(1), (int) (long) Long.decode(f.group(2)));
        Matcher a = Pattern.compile("static\\s+(?:final\\s+)?int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}").matcher(body);
        while (a.find()) r.arrays.put(names.get(i) + "/" + a.group(1), Arrays.stream(a.group(2).split(","))
            .map(String::trim).filter(s -> !s.isEmpty()).mapToInt(s -> (int) (long) Long.decode(s)).toArray());
      }
      return r;
    }
    /** R.java for pkg with the R.txt symbols ("int type name 0x0" / "int[] styleable Name { ... }"). */
    String subset(String pkg, List<String> rtxt, Path lib) {
      // Each R.txt line splits into kind, type and name, and its value part is ignored; values are
      // looked up in this table. Types are sorted by name and lines keep R.txt order. A type whose
      // symbols are all missing still gets an empty class, as its builder is made before the
      // lookup.
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String line : rtxt) {
        String[] p = line.trim().split("\\s+", 4);
        String key = p[1] + "/" + p[2];
        StringBuilder sb = byType.computeIfAbsent(p[1], k -> new StringBuilder());
        if (p[0].equals("int[]")) {
          int[] v = arrays.get(key);
          if (v == null) { missingSymbols++; continue; } // R.txt of an older dependency version: dropped, as AGP does
          sb.append("    public static final int[] ").append(p[2]).append(" = { ")
              .append(Arrays.stream(v).mapToObj(AndroidRes::hex).collect(Collectors.joining(", "))).append(" };\n");
        } else {
          Integer v = ints.get(key);
          if (v == null) { missingSymbols++; continue; }
          // Styleable ints are array indices and are written in decimal; all others are ids,
          // written in hex.
          sb.append("    public static final int ").append(p[2]).append(" = ")
              .append(p[1].equals("styleable") ? String.valueOf(v) : hex(v)).append(";\n");
        }
      }
      StringBuilder s = new StringBuilder("/* Generated by tools/AndroidRes.java from ").append(lib.getFileName())
          .append("/R.txt. */\npackage ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      byType.forEach((t, b) -> s.append("  public static final class ").append(t).append(" {\n    private ").append(t)
          .append("() {}\n").append(b).append("  }\n"));
      return s.append("}\n").toString();
    }
  }
}
