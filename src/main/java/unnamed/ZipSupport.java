package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import arr.pdfreader.documentreader.data.format.ProtectedEntryException;

/**
 * ZIP side of the archive viewer (RAR goes through junrar in ReaderHelper): lists entries and
 * extracts one. ZIP entries carry rarIndex -1.
 */
public final class ZipSupport {
    private ZipSupport() {
    }

    /**
     * Entries in archive order; names are read as UTF-8, or as the DOS code page when they are
     * not valid UTF-8 (old archivers). locale is the caller's, kept for the name charset choice.
     */
    public static ArrayList<ArchiveEntry> listEntries(File file, Locale locale) throws IOException {
        ZipFile zip = openNames(file);
        try {
            ArrayList<ArchiveEntry> entries = new ArrayList<>(zip.size());
            Enumeration<? extends ZipEntry> all = zip.entries();
            while (all.hasMoreElements()) {
                ZipEntry e = all.nextElement();
                String path = e.getName().replace('\\', '/');
                while (path.endsWith("/")) {
                    path = path.substring(0, path.length() - 1);
                }
                long modified = e.getTime() < 0 ? 0L : e.getTime() / 1000L;
                entries.add(new ArchiveEntry(path, e.getSize(), e.isDirectory(), false, e.getMethod(),
                        e.getCompressedSize(), 0L, -1, modified, 64));
            }
            return entries;
        } finally {
            zip.close();
        }
    }

    /** Extracts entry into dir (reusing a file of the listed size already there); returns the file. */
    public static File extract(File file, ArchiveEntry entry, File dir) throws IOException {
        if (entry.isDirectory) {
            throw new IOException("a folder");
        }
        dir.mkdirs();
        File out = new File(dir, safeFileName(entry.path));
        if (!out.getCanonicalFile().getParentFile().equals(dir.getCanonicalFile())) {
            throw new IOException("outside the folder");
        }
        if (entry.size >= 0 && out.exists() && out.length() == entry.size) {
            return out;
        }
        try (ZipFile zip = openNames(file)) {
            ZipEntry e = zip.getEntry(entry.path);
            if (e == null) {
                e = zip.getEntry(entry.path + "/");
            }
            if (e == null) {
                throw new IOException("entry " + entry.path + " not found");
            }
            try (InputStream in = zip.getInputStream(e); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            }
            return out;
        } catch (ZipException e) {
            out.delete();
            if (String.valueOf(e.getMessage()).contains("encrypted")) {
                throw new ProtectedEntryException("password-protected entry");
            }
            throw e;
        }
    }

    /** Opens the ZIP file reading names as listEntries does: UTF-8, else the DOS code page. */
    private static ZipFile openNames(File file) throws IOException {
        try {
            return new ZipFile(file, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | ZipException e) {
            return new ZipFile(file, Charset.forName("IBM437"));
        }
    }

    /** The last path segment, with characters no file system takes replaced by '_'. */
    public static String safeFileName(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        name = name.replaceAll("[\\\\:*?\"<>|\\x00-\\x1f]", "_");
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = "_";
        }
        return name;
    }

    /** Extracts every entry of the ZIP file under dir, keeping their folders; none may leave dir. */
    public static void unzip(File file, File dir) throws IOException {
        dir.mkdirs();
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipFile zip = openNames(file)) {
            Enumeration<? extends ZipEntry> all = zip.entries();
            while (all.hasMoreElements()) {
                ZipEntry e = all.nextElement();
                File out = new File(dir, e.getName().replace('\\', '/'));
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("outside the folder");
                }
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(e); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (ZipException e) {
            if (String.valueOf(e.getMessage()).contains("encrypted")) {
                throw new ProtectedEntryException("password-protected entry");
            }
            throw e;
        }
    }
}
