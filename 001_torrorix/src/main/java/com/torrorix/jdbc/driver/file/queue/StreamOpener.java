/*
 * Opens a byte stream for a location string, choosing a URL connection or a local file by whether
 * a marker substring occurs in it; the caller owns the returned stream and must close it.
 */
package com.torrorix.jdbc.driver.file.queue;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class StreamOpener
{
  private StreamOpener()
  {
  }

  public static InputStream openInputStream(String location)
    throws IOException
  {
    if (isUrl(location)) {
      URL url = new URL(location);
      return url.openStream();
    }

    return new FileInputStream(location);
  }

  public static boolean isUrl(String location)
  {
    // The marker must start after the first character: indexOf gives -1 when it is absent and 0 at
    // the start, and both make the location a file path; null is never a URL.
    return location == null ? false : 
      location.indexOf(decode("")) > 0;
  }

  // Decodes an obfuscated string literal.
  private static String decode(String s)
  {
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
      case 0:
        key = 92;
        break;
      case 1:
        key = 95;
        break;
      case 2:
        key = 35;
        break;
      case 3:
        key = 122;
        break;
      default:
        key = 75;
      }
      chars[i] = (char)(chars[i] ^ key);
    }
    return new String(chars);
  }
}
