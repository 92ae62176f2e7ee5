/*
 * Prepares AAR dependencies for a plain Java build, and skips all work when a stamp of the inputs
 * is unchanged. main reads the runtime and test AAR lists and loads the attribute names of the
 * framework APK. It unpacks each AAR once, copies its class jars, and rewrites its res/ through
 * rewriteRes and rewriteStyleable. It then runs aapt once over the app and library res folders.
 * writeLibraryRs then builds and compiles R classes from the R.txt that aapt wrote. frameworkAttrs
 * is shared state, so loadFrameworkAttrs must run before any res rewrite.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): Maven puts no AAR on a class path, so this unpacks the AARs that
 * dependency:build-classpath listed, copies their classes into target/classes (test-only ones into
 * target/test-classes), rewrites their res/ where Debian's aapt v1 (API 29 framework) rejects it,
 * runs aapt over the app's res/ and theirs (R for the app, the .ap_ Robolectric reads) and writes
 * one R class per library package with the ids of the final R.txt.
 *
 * Usage: java AarPrep.java BASEDIR FRAMEWORK_APK EXTRA_PACKAGES
 */
public class AarPrep {
    /**
     * Set once at the start of main and read by every later step; target is base/target.
     */
    static Path base, target;
    /**
     * Bare attribute names such as "layout_width", filled by loadFrameworkAttrs and read by the
     * res rewrites to decide which android: attributes to keep.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = base.resolve("target");
        String framework = args[1];
        String extraPackages = args[2];
        List<Path> runtime = readList(target.resolve("aar-runtime.txt"));
        List<Path> test = readList(target.resolve("aar-test.txt"));
        // An AAR on both lists counts as runtime only, so its classes go to target/classes and its
        // res is packaged.
        test.removeAll(runtime);

        Path stamp = target.resolve("aar-prep.stamp");
        // Any change to the AAR lists or to the file count or newest mtime of res, manifest,
        // assets or buildtools changes the key and forces a full run.
        String key = runtime + "|" + test + "|" + lastModified(base.resolve("src/main/res"))
                + "|" + lastModified(base.resolve("src/main/AndroidManifest.xml"))
                + "|" + lastModified(base.resolve("src/main/assets"))
                + "|" + lastModified(base.resolve("buildtools"));
        // A matching stamp is not enough on its own: if target/classes was cleaned, the missing
        // appcompat R.class forces a rerun.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)
                && Files.exists(target.resolve("classes/androidx/appcompat/R.class"))) {
            System.out.println("AarPrep: up to date");
            return;
        }
        // This is loaded only on a real run, before the loop, because rewriteRes filters against
        // it.
        loadFrameworkAttrs(framework);

        Path unpacked = target.resolve("aars");
        Path resOut = target.resolve("aar-res");
        deleteTree(resOut);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> rTxtByPackage = new LinkedHashMap<>();
        Map<String, Boolean> testOnlyPackage = new HashMap<>();
        List<Path> all = new ArrayList<>(runtime);
        all.addAll(test);
        for (Path aar : all) {
            boolean testOnly = test.contains(aar);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            // The .done marker is written only after a full unzip, so an interrupted unpack is
            // deleted and redone. Unpacked AARs are reused across runs, but aar-res is rebuilt
            // each time.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteTree(dir);
                unzip(aar, dir, null);
                Files.writeString(dir.resolve(".done"), "");
            }
            Path classesOut = target.resolve(testOnly ? "test-classes" : "classes");
            Path jar = dir.resolve("classes.jar");
            // The filter drops module-info, versioned and most META-INF entries. Later jars
            // overwrite same-named class files.
            if (Files.exists(jar)) unzip(jar, classesOut, AarPrep::keepClassEntry);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                        unzip(l, classesOut, AarPrep::keepClassEntry);
                }
            }
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // An AAR without a manifest package or an R.txt gets no R class, but its res is still
            // rewritten and packaged.
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) {
                // The first R.txt seen for a package stays the primary source. A package counts as
                // test-only only if every AAR carrying it is test-only: runtime false merged with
                // test true gives false.
                rTxtByPackage.merge(pkg, dir.resolve("R.txt"), (a, b) -> a);
                testOnlyPackage.merge(pkg, testOnly, (a, b) -> a && b);
                // R.txt files listed in extraRTxt for a package are read by writeLibraryRs after
                // the primary one, so the package's R class holds the symbols of the AARs that
                // share it.
                if (rTxtByPackage.get(pkg) != dir.resolve("R.txt")) extraRTxt.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
            }
            Path res = dir.resolve("res");
            // Test-only AARs contribute classes but no resources to aapt.
            if (Files.isDirectory(res) && !testOnly) {
                Path out = resOut.resolve(name);
                rewriteRes(res, out);
                resDirs.add(out);
            }
        }

        // aapt over the app's res/ (first, so it overrides the libraries') and the libraries'.
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m with -J writes R.java for the manifest package and each extra package, and
        // --output-text-symbols writes target/R.txt, which writeLibraryRs reads for the final ids.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "-J", gen.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--extra-packages", extraPackages));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            cmd.add("-S");
            cmd.add(base.resolve("src/main/res").toString());
        }
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // On failure main throws before the stamp is written, so the next run starts over.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        writeLibraryRs(rTxtByPackage, testOnlyPackage, extraPackages);
        // The stamp is written last, so the key is recorded only after every step has succeeded.
        Files.writeString(stamp, key);
        System.out.println("AarPrep: " + all.size() + " AARs, " + resDirs.size() + " res folders, "
                + rTxtByPackage.size() + " library R classes");
    }

    /**
     * For each package, the R.txt files read after the primary one when its library R class is
     * built.
     */
    static Map<String, List<Path>> extraRTxt = new HashMap<>();

    /**
     * The file holds paths joined by the platform path separator. A missing or blank file gives an
     * empty list.
     */
    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return new ArrayList<>();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /**
     * This combines the newest mtime in the tree with its entry count, root included. For 3
     * entries whose newest is 1000, the result is 1000*31+3 = 31003, and a missing path gives 0.
     * Adding or deleting an older file still changes the value through the count.
     */
    static long lastModified(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            long[] acc = {0, 0};
            s.forEach(f -> { acc[0] = Math.max(acc[0], f.toFile().lastModified()); acc[1]++; });
            return acc[0] * 31 + acc[1];
        }
    }

    /**
     * For example, "META-INF/MANIFEST.MF" is dropped, "META-INF/services/x" and "a/B.class" are
     * kept, and "META-INF/versions/9/..." is dropped before the META-INF rule is reached.
     */
    static boolean keepClassEntry(String name) {
        if (name.equals("module-info.class") || name.startsWith("META-INF/versions/")) return false;
        if (name.startsWith("META-INF/")) {
            return name.endsWith(".kotlin_module") || name.startsWith("META-INF/services/");
        }
        return true;
    }

    interface Filter { boolean keep(String name); }

    /**
     * A null filter keeps every file entry. Parent folders are created from each entry's path, and
     * existing files are replaced.
     */
    static void unzip(Path zip, Path out, Filter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || (filter != null && !filter.keep(e.getName()))) continue;
                Path dest = out.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves out, such as "../x", is skipped.
                if (!dest.startsWith(out.normalize())) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // In reverse order a child path sorts before its parent, so each folder is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // This takes the first package="..." anywhere in the manifest text and returns null when
        // there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void loadFrameworkAttrs(String framework) throws Exception {
        // stderr is merged into stdout so that reading a single stream drains all of aapt's
        // output. A line with "android:attr/foo:" adds "foo".
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("android:attr/(\\w+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = attr.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    // ---- res/ rewrites for aapt v1 ----

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>.*?</item>", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    /**
     * For example, "values-v31" gives 31, and "drawable-v30-night" gives 30 because the qualifier
     * is followed by "-".
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

    /**
     * The first pass gathers macros from every values folder, so a file can use a macro defined in
     * a file the walk reaches later.
     */
    static void rewriteRes(Path res, Path out) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        Set<String> localAttrs = new TreeSet<>();
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = VERSION_QUALIFIER.matcher(folder);
            // Whole folders for API 30 and up are left out: values-v31 is skipped and values-v29
            // is kept.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String s = Files.readString(f);
            // This runs up to 5 rounds so that macros naming other macros resolve. A reference is
            // replaced only when it ends an element's text or an attribute value, so "@macro/ab"
            // is not hit by macro "a".
            for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                for (Map.Entry<String, String> e : macros.entrySet())
                    s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                         .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            if (folder.startsWith("values")) {
                // Definitions are removed after expansion, since every use in this file has
                // already been substituted.
                s = MACRO.matcher(s).replaceAll("");
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // For example, <dimen name="w">50%</dimen> becomes a dimen item with format
                // fraction.
                s = PERCENT_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                // Style items that set an android: attribute the framework lacks are removed,
                // along with their leading whitespace.
                s = replaceAll(ANDROID_ITEM, s, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
                s = replaceAll(STYLEABLE, s, m -> m.group(1) + rewriteStyleable(m.group(2), localAttrs) + m.group(3));
            } else {
                // Outside values folders, android: attributes the framework lacks are stripped
                // from the XML.
                s = replaceAll(ANDROID_XML_ATTR, s, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
                // Every @id reference becomes @+id, so an id first referenced here is declared.
                s = s.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(dest, s);
        }
        if (!localAttrs.isEmpty()) {
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String a : localAttrs) b.append("  <attr name=\"").append(a).append("\" format=\"float|dimension|color|reference|string|integer|boolean\"/>\n");
            b.append("</resources>\n");
            Files.createDirectories(out.resolve("values"));
            Files.writeString(out.resolve("values/aarprep_local_attrs.xml"), b.toString());
        }
    }

    static String rewriteStyleable(String body, Set<String> localAttrs) {
        // seen is per styleable, so the second <attr> with a given name inside one
        // declare-styleable is dropped.
        Set<String> seen = new HashSet<>();
        return replaceAll(STYLEABLE_ATTR, body, m -> {
            Matcher n = NAME.matcher(m.group(1));
            if (!n.find()) return m.group();
            String name = n.group(1);
            if (!seen.add(name)) return "";
            if (name.startsWith("android:")) {
                String bare = name.substring(8);
                if (!frameworkAttrs.contains(bare)) {
                    // Unknown to API 29: a local attr of the same R field name keeps the styleable index.
                    localAttrs.add("android_" + bare);
                    return "<attr name=\"android_" + bare + "\"/>";
                }
                // Known framework attrs are reduced to a bare reference, which discards any format
                // or enum body they carried.
                return "<attr name=\"" + name + "\"/>";
            }
            return m.group();
        });
    }

    interface Rep { String apply(Matcher m); }

    /**
     * Each match is replaced by rep's result. quoteReplacement makes $ and \ in that result
     * literal.
     */
    static String replaceAll(Pattern p, String s, Rep rep) {
        Matcher m = p.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(rep.apply(m)));
        m.appendTail(b);
        return b.toString();
    }

    // ---- library R classes ----

    static void writeLibraryRs(Map<String, Path> rTxt, Map<String, Boolean> testOnly, String extraPackages) throws Exception {
        // A line such as "int id foo 0x7f0a0001" becomes key "id/foo". Splitting with a limit of 4
        // keeps an int[] value like "{ 0x1, 0x2 }" whole.
        Map<String, String> finalValues = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) finalValues.put(parts[1] + "/" + parts[2], parts[3]);
        }
        // Packages aapt already generated R for through --extra-packages are skipped, and so is
        // one fixed package.
        Set<String> skip = new HashSet<>(Arrays.asList(extraPackages.split(":")));
        skip.add("com.bradabex.watermarkcamera");
        Path src = target.resolve("library-r");
        deleteTree(src);
        List<File> mainFiles = new ArrayList<>(), testFiles = new ArrayList<>();
        for (Map.Entry<String, Path> e : rTxt.entrySet()) {
            String pkg = e.getKey();
            if (skip.contains(pkg)) continue;
            Map<String, Map<String, String>> byType = new TreeMap<>();
            List<Path> sources = new ArrayList<>(List.of(e.getValue()));
            sources.addAll(extraRTxt.getOrDefault(pkg, List.of()));
            for (Path r : sources) {
                for (String line : Files.readAllLines(r)) {
                    String[] parts = line.split(" ", 4);
                    if (parts.length < 3) continue;
                    boolean array = parts[0].equals("int[]");
                    String v = finalValues.get(parts[1] + "/" + parts[2]);
                    // A symbol missing from the final R.txt, for example from a test-only AAR
                    // whose res was not packaged, gets 0 or an empty array so the class still
                    // compiles.
                    if (v == null) v = array ? "{ }" : "0";
                    // TreeMaps sort types and fields. A symbol seen in several R.txt files is
                    // written once, with the same final value.
                    byType.computeIfAbsent(parts[1], k -> new TreeMap<>())
                          .put(parts[2], (array ? "int[] " : "int ") + parts[2] + " = " + v);
                }
            }
            StringBuilder b = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
                b.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue().values()) b.append("    public static ").append(f).append(";\n");
                b.append("  }\n");
            }
            b.append("}\n");
            Path f = src.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b.toString());
            (Boolean.TRUE.equals(testOnly.get(pkg)) ? testFiles : mainFiles).add(f.toFile());
        }
        compile(mainFiles, target.resolve("classes"));
        compile(testFiles, target.resolve("test-classes"));
    }

    static void compile(List<File> files, Path out) throws IOException {
        if (files.isEmpty()) return;
        Files.createDirectories(out);
        // This needs a JDK. An empty list returns early, and a compile error throws so the stamp
        // is not written.
        javax.tools.JavaCompiler c = javax.tools.ToolProvider.getSystemJavaCompiler();
        try (javax.tools.StandardJavaFileManager fm = c.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            boolean ok = c.getTask(null, fm, null, List.of("-d", out.toString(), "-nowarn", "-encoding", "UTF-8"), null, fm.getJavaFileObjectsFromFiles(files)).call();
            if (!ok) throw new IllegalStateException("library R classes did not compile");
        }
    }
}
