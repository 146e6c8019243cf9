// Build step of the prepare pass (pom.xml): packages res/ and assets/ with Debian's aapt so that every
// resource keeps the number that com/dalrerio/etlibrary/R.java gives it, generates com.garridor.R and
// the libraries' R classes, and writes test_config.properties for Robolectric.
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.*;
import java.util.jar.JarOutputStream;
import java.util.zip.*;
import java.util.regex.*;

/**
 * The order of steps matters: unpackAars must fill target/aar before the resource scan, and
 * public.xml must be written into generated-res before aapt runs, because aapt reads it as a
 * resource directory.
 */
public class AaptPackage {
    /**
     * Passed to aapt with -I so that android: attributes and framework resources resolve; the file
     * must exist at this fixed path.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        File target = new File("target").getAbsoluteFile();
        List<File> resDirs = new ArrayList<>(List.of(new File("src/main/res")));
        List<String> packages = new ArrayList<>();
        // The AAR directories come back in sorted file-name order, so their res dirs follow
        // src/main/res in that same order, both here and in the -S arguments.
        File[] aars = unpackAars(target);
        for (File aar : aars) {
            File res = new File(aar, "res"), rTxt = new File(aar, "R.txt");
            if (res.isDirectory()) resDirs.add(res);
            // Only an AAR with a non-empty R.txt adds its manifest package to --extra-packages,
            // and each package is listed once.
            if (rTxt.isFile() && rTxt.length() > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(new File(aar, "AndroidManifest.xml")));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        // Keys look like "string/app_name" and map to the name as written in XML; R.java entries
        // with no key here are dropped.
        Map<String, String> defined = definedResources(resDirs);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        String type = null;
        Map<String, Integer> typeIds = new HashMap<>(), nextEntry = new HashMap<>();
        Set<String> fixedTypes = new HashSet<>();
        // A class line sets the current type and later int lines belong to it, so an int line
        // before any class line would leave type null and fail at type.equals.
        for (String line : read(new File("src/main/java/com/dalrerio/etlibrary/R.java")).split("\n")) {
            Matcher c = Pattern.compile("class (\\w+) \\{").matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = Pattern.compile("int (\\w+) = (\\d+);").matcher(line);
            // Styleable ints are array indexes rather than resource numbers, so they are skipped.
            if (!f.find() || type.equals("styleable")) continue;
            long number = Long.parseLong(f.group(2));
            String id = "0x" + Long.toHexString(number);
            // For example, 2131099650 is 0x7f050002: the type number is 0x05, and nextEntry for
            // that type becomes at least 3.
            typeIds.put(type, (int) (number >> 16) & 0xff);
            nextEntry.merge(type, (int) (number & 0xffff) + 1, Math::max);
            // Ids are always declared with an item, so they exist even if no res dir defines them;
            // entries of other types are kept only when defined.
            if (type.equals("id")) {
                pub.append("  <item type=\"id\" name=\"").append(f.group(1)).append("\"/>\n");
            } else if (!defined.containsKey(type + "/" + f.group(1))) {
                continue;
            }
            // The public entry needs the XML name, which may hold dots: style/Theme_App is written
            // as Theme.App.
            String name = type.equals("id") ? f.group(1) : defined.get(type + "/" + f.group(1));
            pub.append("  <public type=\"").append(type).append("\" name=\"").append(name)
                    .append("\" id=\"").append(id).append("\"/>\n");
            fixedTypes.add(type);
        }
        // aapt 1 fills the type numbers that no public entry fixes from 1 up, and type 1 must then be
        // attr: so every other type that res/ holds gets a fixed number too, after R.java's own.
        int nextType = Collections.max(typeIds.values()) + 1;
        // Sorted keys make the new type numbers repeatable. fixedTypes.add is false for types that
        // already have entries, so each remaining type gets exactly one entry, for its
        // alphabetically first name, numbered from its next free entry or 0, e.g. 0x7f0c0000.
        // Collections.max above throws if R.java gave no numbers at all.
        for (String key : new TreeSet<>(defined.keySet())) {
            String t = key.substring(0, key.indexOf('/'));
            if (t.equals("id") || !fixedTypes.add(t)) continue;
            int typeId = typeIds.containsKey(t) ? typeIds.get(t) : nextType++;
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x%04x\"/>%n",
                    t, defined.get(key), typeId, nextEntry.getOrDefault(t, 0)));
        }
        File values = new File(target, "generated-res/values");
        values.mkdirs();
        // This file lands in the generated-res directory that the aapt command passes as its first
        // -S.
        Files.writeString(new File(values, "public.xml").toPath(), pub.append("</resources>\n").toString());

        File out = new File(target, "robolectric"), gen = new File(target, "generated-sources/r");
        out.mkdirs();
        gen.mkdirs();
        // -m creates package directories under gen, and --auto-add-overlay lets later -S
        // directories add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", gen.getPath(),
                "-F", new File(out, "resources.ap_").getPath(), "-A", "src/main/assets",
                "-S", new File(target, "generated-res").getPath()));
        for (File dir : resDirs) { cmd.add("-S"); cmd.add(dir.getPath()); }
        cmd.add("--extra-packages");
        // With no library packages this passes an empty string.
        cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's own messages; any non-zero exit stops the build step here.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The properties hold absolute paths; out is already absolute because target was made
        // absolute.
        String base = new File(".").getCanonicalPath();
        File config = new File(out, "config/com/android/tools");
        config.mkdirs();
        Files.writeString(new File(config, "test_config.properties").toPath(),
                "android_resource_apk=" + out.getPath() + "/resources.ap_\n"
                        + "android_merged_manifest=" + base + "/src/main/AndroidManifest.xml\n"
                        + "android_merged_assets=" + base + "/src/main/assets\n");
    }

    /** Unzips each target/aar-files/X.aar into target/aar/X and merges their classes into target/aar-classes.jar. */
    static File[] unpackAars(File target) throws Exception {
        // listFiles gives null when target/aar-files is missing, and the sort then throws. Sorting
        // fixes both the directory order and which duplicate class wins.
        File[] files = new File(target, "aar-files").listFiles();
        Arrays.sort(files);
        List<File> dirs = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        try (JarOutputStream merged = new JarOutputStream(new FileOutputStream(new File(target, "aar-classes.jar")))) {
            for (File aar : files) {
                // For example, target/aar-files/lib.aar unpacks into target/aar/lib.
                File dir = new File(target, "aar/" + aar.getName().replaceFirst("\\.aar$", ""));
                dirs.add(dir);
                try (ZipFile zip = new ZipFile(aar)) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        File f = new File(dir, e.getName());
                        if (e.isDirectory()) continue;
                        f.getParentFile().mkdirs();
                        Files.copy(zip.getInputStream(e), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        // Only XML under values* and layout* directories is rewritten, in place,
                        // after it is extracted.
                        if (e.getName().matches("res/(values|layout)[^/]*/.*\\.xml")) {
                            // aapt 1 reads neither aapt2's <id> tag, a format given to a framework attr,
                            // nor an @id/ that a layout defines further down.
                            Files.writeString(f.toPath(), read(f).replaceAll("<id name=", "<item type=\"id\" name=")
                                    .replaceAll("<attr format=\"\\w+\" name=\"android:", "<attr name=\"android:")
                                    .replaceAll("\"@id/", "\"@+id/"));
                        }
                        if (!e.getName().equals("classes.jar") && !e.getName().matches("libs/.*\\.jar")) continue;
                        try (ZipFile classes = new ZipFile(f)) {
                            for (ZipEntry c : Collections.list(classes.entries())) {
                                // seen spans every jar, so the first copy of a name wins; a second
                                // putNextEntry with the same name would make the jar stream throw.
                                if (c.isDirectory() || !seen.add(c.getName())) continue;
                                merged.putNextEntry(new ZipEntry(c.getName()));
                                classes.getInputStream(c).transferTo(merged);
                            }
                        }
                    }
                }
            }
        }
        return dirs.toArray(new File[0]);
    }

    /** type/name (R.java form, dots as underscores) of every resource defined under the given res dirs, mapped to its XML name. */
    static Map<String, String> definedResources(List<File> resDirs) throws Exception {
        Map<String, String> names = new HashMap<>();
        // An item without a type attribute, such as a style's item, is skipped below, and tags not
        // in this list are not matched.
        Pattern value = Pattern.compile("<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|plurals|item)\\s+[^>]*?name=\"([^\"]+)\"[^>]*>");
        Pattern itemType = Pattern.compile("type=\"(\\w+)\"");
        for (File res : resDirs) {
            for (File dir : Objects.requireNonNull(res.listFiles())) {
                // The qualifier is cut off, so drawable-hdpi counts as drawable; the file's name
                // loses everything from its first dot, so ic_launcher.9.png becomes ic_launcher.
                String dirType = dir.getName().split("-")[0];
                for (File f : Objects.requireNonNull(dir.listFiles())) {
                    if (!dirType.equals("values")) {
                        String name = f.getName().replaceFirst("\\..*$", "");
                        names.put(dirType + "/" + name, name);
                        continue;
                    }
                    Matcher m = value.matcher(read(f));
                    while (m.find()) {
                        String t = m.group(1);
                        if (t.equals("item")) {
                            Matcher it = itemType.matcher(m.group(0));
                            if (!it.find()) continue;
                            t = it.group(1);
                        }
                        // string-array and integer-array share the single array type, as in
                        // R.java.
                        if (t.endsWith("array")) t = "array";
                        // R.java turns dots into underscores, so a style named Theme.App is keyed
                        // style/Theme_App.
                        names.put(t + "/" + m.group(2).replace('.', '_'), m.group(2));
                    }
                }
            }
        }
        return names;
    }

    /**
     * Files.readString decodes as UTF-8 and throws on malformed bytes.
     */
    static String read(File f) throws Exception {
        return Files.readString(f.toPath());
    }
}
