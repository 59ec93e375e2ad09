package com.brariro.identifier.bug.ID;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.IOException;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's own shadow hands back a blank bitmap under NATIVE graphics; this one decodes the
 * picked picture from the content resolver, as the framework does.
 */
@Implements(MediaStore.Images.Media.class)
public class RealMediaBitmap {
  @Implementation
  protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
    try (InputStream in = cr.openInputStream(url)) {
      return BitmapFactory.decodeStream(in);
    }
  }
}
