package unnamed;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;

/**
 * Ends consent gathering for the screen in context: logs whether it completed or failed.
 */
public final class LogConfig {
    public final Object context;
    public final byte kind;

    public LogConfig(Object context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /** formError is the consent SDK's error, or null when gathering completed. */
    public void onConsentGatheringComplete(Object formError) {
        FirebaseUtilKt.logSplashEvent((AdContext) context,
                formError == null ? SearchMode.CONSENT_GATHER_COMPLETE : SearchMode.CONSENT_GATHER_FAIL);
    }

    // ---- kind 0: Lottie's network cache; context is the cache provider (SessionListener kind 27) ----

    private java.io.File parentDir() {
        java.io.File dir = ((SessionListener) context).getCacheDir();
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** lottie_cache_ plus the URL without non-word characters (hashed when too long) plus the extension. */
    private static String fileName(String url, CacheFileType type, boolean temp) {
        String prefix = "lottie_cache_";
        String suffix = temp ? type.tempExtension() : type.extension;
        String name = url.replaceAll("\\W+", "");
        int maxLength = 242 - prefix.length() - suffix.length();
        if (name.length() > maxLength) {
            try {
                byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(name.getBytes());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format("%02x", b));
                }
                name = hex.toString();
            } catch (java.security.NoSuchAlgorithmException e) {
                name = name.substring(0, maxLength);
            }
        }
        return prefix + name + suffix;
    }

    /** The downloaded file for the URL (JSON, zip or gzip), or null when none was kept. */
    public java.io.File getCachedFile(String url) {
        for (CacheFileType type : CacheFileType.values()) {
            java.io.File file = new java.io.File(parentDir(), fileName(url, type, false));
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }

    /** Writes the download to a temporary file for the URL and returns it. */
    public java.io.File writeTempCacheFile(String url, java.io.InputStream stream, CacheFileType type) throws java.io.IOException {
        java.io.File file = new java.io.File(parentDir(), fileName(url, type, true));
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            stream.close();
        }
        return file;
    }

    /** The temporary file parsed well: it becomes the cached file for the URL. */
    public void renameTempFile(String url, CacheFileType type) {
        java.io.File temp = new java.io.File(parentDir(), fileName(url, type, true));
        java.io.File done = new java.io.File(temp.getAbsolutePath().replace(".temp", ""));
        if (!temp.renameTo(done)) {
            android.util.Log.w("LOTTIE", "Unable to rename cache file " + temp.getAbsolutePath() + " to " + done.getAbsolutePath() + ".");
        }
    }
}
