import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step that Maven cannot do by itself for an Android app: unpacks the AAR dependencies (their
 * classes.jar goes to target/classes, or target/test-classes for test-only AARs), links the app's
 * and the AARs' resources with Debian's aapt into R classes and a resource apk with the assets, and writes the
 * configuration that Robolectric reads.
 * Arguments: basedir, aapt, framework-res.apk, runtime AAR class path, test AAR class path.
 */
public class AarLinker {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = base.resolve("target"), work = target.resolve("aar");
        List<String> main = split(args[3]), test = split(args[4]);
        deleteTree(work);
        Files.createDirectories(work);
        List<String> resDirs = new ArrayList<>(List.of(base.resolve("src/main/res").toString()));
        Set<String> packages = new TreeSet<>(List.of("androidx.transition"));
        for (String aar : test) {
            Path dir = work.resolve(Paths.get(aar).getFileName().toString());
            unzip(Paths.get(aar), dir);
            Path into = target.resolve(main.contains(aar) ? "classes" : "test-classes");
            List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
            if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
            for (Path jar : jars) if (Files.exists(jar)) unzip(jar, into);
            if (!main.contains(aar)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                rewrite(res);
                resDirs.add(res.toString());
            }
        }
        packages.remove("com.yiyuzheng.laojiukeji");
        Path r = target.resolve("generated-sources/r"), apk = target.resolve("android/resources.ap_");
        deleteTree(r);
        Files.createDirectories(r);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(args[1], "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[2],
                "-J", r.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages)));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);
        addAssets(base.resolve("src/main/assets"), apk);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=com.yiyuzheng.laojiukeji\n");
    }

    /** aapt refuses asset names outside ASCII, so the assets go into the apk afterwards. */
    static void addAssets(Path assets, Path apk) throws IOException {
        try (FileSystem zip = FileSystems.newFileSystem(apk); Stream<Path> files = Files.walk(assets)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path to = zip.getPath("assets", assets.relativize(file).toString());
                Files.createDirectories(to.getParent());
                Files.copy(file, to);
            }
        }
    }

    static List<String> split(String path) {
        return Arrays.stream(path.split(File.pathSeparator)).filter(s -> s.endsWith(".aar")).collect(Collectors.toList());
    }

    /**
     * What the API-29 aapt rejects in newer AARs: a bare id declaration in values, a format on an
     * android: attribute of a styleable, and a layout's @id/ to a view declared further down.
     */
    static void rewrite(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String xml = Files.readString(f), fixed = f.getParent().getFileName().toString().startsWith("layout")
                        ? xml.replace("\"@id/", "\"@+id/")
                        : xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"/>", "<attr name=\"$1\"/>");
                if (!fixed.equals(xml)) Files.writeString(f, fixed);
            }
        }
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
