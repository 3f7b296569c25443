// Build step run by Maven in generate-sources:
//   java build/AndroidPrepare.java <basedir> <target> <r-dir> [extra R packages...]
// Maven cannot use AARs, and Debian's aapt (v1) cannot read the resources of
// current AndroidX/Material releases unchanged, so this program:
//  1. unpacks each AAR that the dependency plugin copied to target/aars/{main,test} into its own
//     folder under target/aar/, and unzips its classes.jar and libs/*.jar into target/classes
//     (main) or target/test-classes (test), so that javac, kotlinc and surefire see them;
//  2. rewrites the unpacked library resources into a form aapt v1 accepts;
//  3. runs aapt to generate R.java for the app and every library package, and the resource APK
//     that Robolectric loads.
// The order of the -S folders (dependents first) follows the order of the dependencies in pom.xml.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrepare {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Arguments are the project folder holding pom.xml and src/main, the build output folder
        // and the folder that receives R.java; any further arguments are extra R packages, and
        // fewer than three arguments fail with an index error.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]), rDir = Paths.get(args[2]);
        Path aarRoot = target.resolve("aar");
        // Only the main AAR folders are returned for resource processing; test AARs contribute
        // their classes and nothing else.
        List<Path> mainAars = unpackAll(target.resolve("aars/main"), aarRoot, target.resolve("classes"));
        unpackAll(target.resolve("aars/test"), aarRoot, target.resolve("test-classes"));

        List<String> order = new ArrayList<>();
        // This collects every artifactId element in pom.xml in document order, including those of
        // the project and its plugins. The index of an artifactId in this list is the sort rank of
        // an AAR folder.
        Matcher m = Pattern.compile("<artifactId>([^<]+)</artifactId>")
                .matcher(Files.readString(base.resolve("pom.xml")));
        while (m.find()) order.add(m.group(1));
        // An AAR ranks at the first artifactId that its folder name follows with a dash and a
        // digit. For example, "appcompat-1.6.1" matches "appcompat", but
        // "appcompat-resources-1.6.1" does not, because an "r" follows the dash. Folders that
        // match nothing rank last, and the stable sort keeps their alphabetical order from
        // unpackAll.
        mainAars.sort(Comparator.comparingInt(p -> {
            String name = p.getFileName().toString();
            for (int i = 0; i < order.size(); i++) {
                if (name.matches(Pattern.quote(order.get(i)) + "-\\d.*")) return i;
            }
            return order.size();
        }));

        // The app's res folder is the first -S, so its resources take precedence over the library
        // folders added after it. --auto-add-overlay lets those later folders add resources that
        // the app does not define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString()));
        // R classes under outside SDKs' packages that the code imports (their resources are the app's).
        Set<String> packages = new LinkedHashSet<>(Arrays.asList(args).subList(3, args.length));
        for (Path aar : mainAars) {
            if (Files.isDirectory(aar.resolve("res"))) {
                cmd.add("-S");
                cmd.add(aar.resolve("res").toString());
            }
            Path rTxt = aar.resolve("R.txt");
            // An AAR with a non-empty R.txt gets its own R class under the package named in its
            // manifest. If AndroidManifest.xml is missing, readString throws and the build stops.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
                if (pm.find()) packages.add(pm.group(1));
            }
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.add("--extra-packages");
        // When no packages were collected, aapt receives an empty string here.
        cmd.add(String.join(":", packages));
        Files.createDirectories(rDir);
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("app-resources.apk").toString()));
        // Because of inheritIO, aapt's output appears in the Maven log, and a non-zero exit fails
        // the build step.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * Returns one folder for each .aar in name order, including folders already unpacked on an
     * earlier run; a missing source folder yields an empty list.
     */
    static List<Path> unpackAll(Path from, Path aarRoot, Path classes) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(from)) return out;
        try (Stream<Path> s = Files.list(from)) {
            for (Path aar : s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = aarRoot.resolve(name);
                // The marker is written only after every step succeeds, so an interrupted unpack
                // is repeated in full next time, while a finished one is neither unzipped nor
                // filtered again.
                Path done = dir.resolve(".done");
                if (!Files.exists(done)) {
                    unzip(aar, dir);
                    Path jar = dir.resolve("classes.jar");
                    // All AARs unzip into one shared classes folder, so an entry that appears in
                    // two jars ends up with the copy from the AAR whose name sorts later.
                    if (Files.exists(jar)) unzip(jar, classes);
                    Path libs = dir.resolve("libs");
                    if (Files.isDirectory(libs)) {
                        try (Stream<Path> ls = Files.list(libs)) {
                            for (Path l : ls.filter(f -> f.toString().endsWith(".jar")).collect(Collectors.toList())) {
                                unzip(l, classes);
                            }
                        }
                    }
                    if (Files.isDirectory(dir.resolve("res"))) filterResources(dir.resolve("res"));
                    Files.writeString(done, "");
                }
                out.add(dir);
            }
        }
        return out;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path f = to.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside the destination, such as "../x", are
                // skipped.
                if (!f.startsWith(to)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(f);
                } else {
                    Files.createDirectories(f.getParent());
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * This matches the first "-v" plus digits that is followed by a dash or the end of the name.
     * "values-night-v31" is deleted as 31 > 29, "values-v21" is kept, and "values-v31-land" is
     * deleted.
     */
    static final Pattern NEW_API_DIR = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * The trailing whitespace is part of the match, so removing a definition leaves no blank line
     * behind.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");

    /** Rewrites a library's resources into the form aapt v1 and the API 29 framework accept. */
    static void filterResources(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.collect(Collectors.toList());
        }
        List<Path> kept = new ArrayList<>();
        for (Path d : dirs) {
            Matcher m = NEW_API_DIR.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > 29) {
                deleteTree(d);
            } else {
                kept.add(d);
            }
        }
        List<Path> files = new ArrayList<>();
        for (Path d : kept) {
            try (Stream<Path> s = Files.walk(d)) {
                s.filter(f -> f.toString().endsWith(".xml")).forEach(files::add);
            }
        }
        for (Path f : files) {
            // Macros are gathered from every values folder before any file is rewritten, so an
            // @macro reference resolves whatever the file order.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            String orig = text;
            if (f.getParent().getFileName().toString().startsWith("values")) {
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Any declaration of android:lStar becomes a plain float attribute named
                // android_lStar.
                text = text.replaceAll("<attr[^>]*name=\"android:lStar\"[^>]*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                // Other framework attributes lose their format. For example, <attr
                // name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>, because group 3 holds ' format="color"/' until the
                // format is stripped.
                text = replaceAll(text, Pattern.compile("<attr([^>]*)name=\"android:([^\"]+)\"([^>]*)>"),
                        m -> ("<attr" + m.group(1) + "name=\"android:" + m.group(2) + "\"" + m.group(3) + ">")
                                .replaceAll("\\s+format=\"[^\"]*\"", ""));
                // For example, <dimen name="x">50%</dimen> becomes <item name="x" type="dimen"
                // format="fraction">50%</item>.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                text = MACRO.matcher(text).replaceAll("");
            } else {
                // In layouts and other non-values XML, an @id reference to an id that the same
                // file declares with @+id is turned into @+id. References to ids declared
                // elsewhere stay unchanged.
                Matcher ids = Pattern.compile("\"@\\+id/([\\w.]+)\"").matcher(text);
                Set<String> declared = new HashSet<>();
                while (ids.find()) declared.add(ids.group(1));
                text = replaceAll(text, Pattern.compile("\"@id/([\\w.]+)\""),
                        m -> declared.contains(m.group(1)) ? "\"@+id/" + m.group(1) + "\"" : m.group(0));
            }
            text = replaceAll(text, Pattern.compile("@macro/([\\w.]+)"),
                    m -> macros.getOrDefault(m.group(1), m.group(0)));
            // Only changed files are rewritten, so untouched files keep their contents and
            // timestamps.
            if (!text.equals(orig)) Files.writeString(f, text, StandardCharsets.UTF_8);
        }
    }

    static String replaceAll(String text, Pattern p, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static void deleteTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order lists children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
