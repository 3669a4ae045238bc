import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Build helper for an Android app built with plain Maven (no Android Gradle Plugin, no SDK).
 * Run with the JDK's single-file source launcher: {@code java src/build/AndroidBuild.java CMD key=value...}
 *
 * <ul>
 *   <li>{@code aars}: unpack the AARs listed by dependency:build-classpath: classes.jar and libs/*.jar are
 *       expanded into the (test) classes directory, res/ is copied (with aapt1 fixes) for the aapt link.
 *   <li>{@code resources}: merge source R pieces (R.java + top-level R$type.java) into one R.java per package,
 *       write public.xml pinning every id that the source R fixes, run aapt, check the pins, and generate the
 *       library R classes from each AAR's R.txt with the final ids.
 * </ul>
 */
public class AndroidBuild {

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new LinkedHashMap<>();
    for (int i = 1; i < args.length; i++) {
      int eq = args[i].indexOf('=');
      o.put(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    long t0 = System.currentTimeMillis();
    switch (args[0]) {
      case "aars" -> aars(o);
      case "resources" -> resources(o);
      default -> throw new IllegalArgumentException("unknown command " + args[0]);
    }
    System.out.println("[android-build] " + args[0] + " done in " + (System.currentTimeMillis() - t0) + " ms");
  }

  // ---------------------------------------------------------------------------------------------
  // aars

  static void aars(Map<String, String> o) throws IOException {
    List<Path> main = readClasspathFile(Paths.get(o.get("mainList")));
    List<Path> all = readClasspathFile(Paths.get(o.get("allList")));
    Path classes = Paths.get(o.get("classes"));
    Path testClasses = Paths.get(o.get("testClasses"));
    Path work = Paths.get(o.get("work"), "aar");
    Files.createDirectories(work);
    StringBuilder libs = new StringBuilder();
    for (Path aar : main) {
      String name = stripExt(aar.getFileName().toString());
      Path out = work.resolve(name);
      deleteRecursively(out);
      Files.createDirectories(out);
      String pkg = "";
      boolean hasRes = false;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : java.util.Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) {
              expandJar(in, classes);
            }
          } else if (n.startsWith("res/")) {
            hasRes = true;
            Path dst = out.resolve(n);
            Files.createDirectories(dst.getParent());
            byte[] data = z.getInputStream(e).readAllBytes();
            if (n.matches("res/values[^/]*/[^/]+\\.xml")) {
              data = fixValuesXml(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            }
            Files.write(dst, data);
          } else if (n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
            byte[] data = z.getInputStream(e).readAllBytes();
            Files.write(out.resolve(n), data);
            if (n.equals("AndroidManifest.xml")) {
              Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, StandardCharsets.UTF_8));
              if (m.find()) pkg = m.group(1);
            }
          }
        }
      }
      libs.append(name).append('\t').append(pkg).append('\t').append(hasRes ? "res" : "-").append('\n');
    }
    // Priority order for aapt = the order of the <dependencies> in the pom (first wins).
    Files.writeString(work.resolve("libraries.txt"), libs.toString());
    int testOnly = 0;
    for (Path aar : all) {
      if (main.contains(aar)) continue;
      testOnly++;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : java.util.Collections.list(z.entries())) {
          String n = e.getName();
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) {
              expandJar(in, testClasses);
            }
          }
        }
      }
    }
    System.out.println("[android-build] unpacked " + main.size() + " AARs into " + classes + ", " + testOnly
        + " test-only AARs into " + testClasses);
  }

  /** aapt (v1, Debian 10.x) rejects a few things that aapt2-era AARs contain. */
  static String fixValuesXml(String s) {
    // <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
    s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
    // <attr name="android:alpha" format="float"/> inside a styleable re-declares a framework attr for aapt1:
    // "Attribute "android:alpha" has already been defined". Drop the format of android: attrs.
    Matcher m = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>").matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static void expandJar(InputStream jar, Path dest) throws IOException {
    ZipInputStream zin = new ZipInputStream(jar);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("module-info.class") || n.endsWith("/module-info.class")) continue;
      if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
      Path dst = dest.resolve(n);
      Files.createDirectories(dst.getParent());
      Files.copy(zin, dst, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // resources

  record Pin(String pkg, String type, String field, int id, String file) {}

  static void resources(Map<String, String> o) throws Exception {
    Path work = Paths.get(o.get("work"));
    Path genR = Paths.get(o.get("genR"));
    Path manifest = Paths.get(o.get("manifest"));
    Path appRes = Paths.get(o.get("res"));
    Path assets = o.containsKey("assets") ? Paths.get(o.get("assets")) : null;
    // What to do with a resource that the source R names but no res dir defines:
    // fail (default) | warn (its id slot may go to another resource) | placeholder (@null entry keeps the slot)
    String missingMode = o.getOrDefault("missing", "fail");
    boolean strict = missingMode.equals("fail");
    String aaptExe = o.getOrDefault("aapt", "aapt");
    String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    List<Path> srcRoots = Stream.of(o.get("src").split(",")).map(Paths::get).collect(Collectors.toList());

    deleteRecursively(genR);
    Files.createDirectories(genR);

    // 1. Merge source R pieces into one R.java per package; collect the literal ids as pins.
    List<Pin> pins = new ArrayList<>();
    Set<String> sourceRPackages = mergeSourceR(srcRoots, genR, pins);
    // R classes of packages not yet joined to the program: their pins count, their class is not compiled.
    for (String pkg : o.getOrDefault("skipR", "").split(",")) {
      if (!pkg.isBlank() && sourceRPackages.remove(pkg)) deleteRecursively(genR.resolve(pkg.replace('.', '/')));
    }

    // 2. Libraries (priority order) and all resource dirs.
    List<String[]> libs = new ArrayList<>();
    Path libList = work.resolve("aar/libraries.txt");
    if (Files.exists(libList)) {
      for (String line : Files.readAllLines(libList)) {
        if (!line.isBlank()) libs.add(line.split("\t"));
      }
    }
    List<Path> resDirs = new ArrayList<>();
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    for (String[] l : libs) {
      if (l[2].equals("res")) resDirs.add(work.resolve("aar").resolve(l[0]).resolve("res"));
    }

    // 3. What the resource dirs define: type -> (R field name -> resource name), plus every @+id.
    Map<String, Map<String, String>> defined = new TreeMap<>();
    Set<String> plusIds = new TreeSet<>();
    for (Path d : resDirs) scanResDir(d, defined, plusIds);
    for (String id : plusIds) define(defined, "id", id);

    // 4. public.xml + ids.xml
    Path genRes = work.resolve("gen-res");
    deleteRecursively(genRes);
    Files.createDirectories(genRes.resolve("values"));
    Map<String, Integer> typeIds = new TreeMap<>();
    Map<Integer, String> byId = new TreeMap<>();
    List<String> problems = new ArrayList<>();
    List<String> missing = new ArrayList<>();
    Set<String> idsToDeclare = new TreeSet<>(plusIds);
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    StringBuilder placeholders = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int placeheld = 0;
    Set<String> seen = new LinkedHashSet<>();
    int published = 0;
    for (Pin p : pins) {
      if ((p.id >>> 24) != 0x7f) {
        problems.add(p.file + ": " + p.type + "." + p.field + " = 0x" + Integer.toHexString(p.id) + " is not a 0x7f app id");
        continue;
      }
      int typeId = (p.id >> 16) & 0xff;
      Integer prevType = typeIds.putIfAbsent(p.type, typeId);
      if (prevType != null && prevType != typeId) {
        problems.add(p.file + ": type '" + p.type + "' pinned to both 0x" + Integer.toHexString(prevType) + " and 0x" + Integer.toHexString(typeId));
      }
      String key = p.type + "/" + p.field;
      String prevName = byId.putIfAbsent(p.id, key);
      if (prevName != null && !prevName.equals(key)) {
        problems.add(p.file + ": 0x" + Integer.toHexString(p.id) + " given to both " + prevName + " and " + key);
        continue;
      }
      if (!seen.add(key)) continue; // same pin in two source R packages
      String name = defined.getOrDefault(p.type, Map.of()).get(p.field);
      if (name == null && p.type.equals("id")) {
        name = p.field;
        idsToDeclare.add(name);
      }
      if (name == null && missingMode.equals("placeholder")) {
        name = p.field;
        placeholders.append("  ").append(placeholder(p.type, name)).append('\n');
        placeheld++;
      }
      if (name == null) {
        missing.add(p.type + "/" + p.field + " (0x" + Integer.toHexString(p.id) + ", " + p.file + ")");
        continue;
      }
      pub.append("  <public type=\"").append(p.type).append("\" name=\"").append(name)
          .append("\" id=\"0x").append(String.format("%08x", p.id)).append("\"/>\n");
      published++;
    }
    pub.append("</resources>\n");
    // type id clashes: two types on one type id
    Map<Integer, String> typeOwner = new TreeMap<>();
    for (Map.Entry<String, Integer> e : typeIds.entrySet()) {
      String prev = typeOwner.putIfAbsent(e.getValue(), e.getKey());
      if (prev != null) problems.add("types '" + prev + "' and '" + e.getKey() + "' both pinned to type id 0x" + Integer.toHexString(e.getValue()));
    }
    String t1 = typeOwner.get(1);
    if (t1 != null && !t1.equals("attr")) {
      problems.add("type id 0x01 is pinned to '" + t1 + "': aapt (v1) requires attr to be type 0x01 ('First type is not attr!')");
    }
    if (typeIds.containsKey("attr") && typeIds.get("attr") != 1) {
      problems.add("attr pinned to type id 0x" + Integer.toHexString(typeIds.get("attr")) + ": aapt (v1) always makes attr type 0x01");
    }
    if (!missing.isEmpty()) {
      String msg = missing.size() + " resources named by the source R are not defined by any res dir"
          + " (their ids stay unpinned and aapt may give those slots to other resources):\n  "
          + String.join("\n  ", missing.subList(0, Math.min(missing.size(), 50)))
          + (missing.size() > 50 ? "\n  ..." : "");
      if (strict) problems.add(msg);
      else System.out.println("[android-build] WARNING " + msg);
    }
    if (!problems.isEmpty()) {
      throw new IllegalStateException("source R / resources problems:\n" + String.join("\n", problems));
    }
    Files.writeString(genRes.resolve("values/public.xml"), pub.toString());
    if (placeheld > 0) {
      Files.writeString(genRes.resolve("values/placeholders.xml"), placeholders.append("</resources>\n").toString());
      System.out.println("[android-build] WARNING " + placeheld + " resources named by the source R but defined nowhere got @null placeholders (see "
          + genRes.resolve("values/placeholders.xml") + ")");
    }
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : idsToDeclare) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    ids.append("</resources>\n");
    Files.writeString(genRes.resolve("values/ids.xml"), ids.toString());

    // 5. aapt
    if (!Files.exists(Paths.get(framework))) {
      throw new IllegalStateException(framework + " is missing: apt-get install aapt android-framework-res");
    }
    Path apk = work.resolve("resources.ap_");
    Path scratchJ = work.resolve("aapt-java");
    deleteRecursively(scratchJ);
    Files.createDirectories(scratchJ);
    List<String> cmd = new ArrayList<>(List.of(aaptExe, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework));
    boolean first = true;
    for (Path d : resDirs) {
      cmd.add("-S");
      cmd.add(d.toString());
      if (first) { // generated public.xml/ids.xml right after the app's own res
        cmd.add("-S");
        cmd.add(genRes.toString());
        first = false;
      }
    }
    if (first) {
      cmd.add("-S");
      cmd.add(genRes.toString());
    }
    if (assets != null && Files.isDirectory(assets)) {
      cmd.add("-A");
      cmd.add(assets.toString());
    }
    cmd.addAll(List.of("-F", apk.toString(), "-J", scratchJ.toString(), "--output-text-symbols", work.toString()));
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process proc;
    try {
      proc = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run '" + aaptExe + "' (apt-get install aapt android-framework-res)", e);
    }
    int rc = proc.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (exit " + rc + "); command in " + work.resolve("aapt-command.txt"));

    // 6. Final ids from aapt's R.txt; check every pin.
    RTxt app = RTxt.parse(work.resolve("R.txt"));
    List<String> wrong = new ArrayList<>();
    for (Pin p : pins) {
      Integer got = app.ints.get(p.type + "/" + p.field);
      if (got == null) {
        if (!strict) continue;
        wrong.add(p.type + "." + p.field + ": not in the resource table");
      } else if (got != p.id) {
        wrong.add(p.type + "." + p.field + ": source R 0x" + Integer.toHexString(p.id) + " but aapt gave 0x" + Integer.toHexString(got));
      }
    }
    if (!wrong.isEmpty()) throw new IllegalStateException("pinned ids not honoured:\n" + String.join("\n", wrong));

    // 7. Resources the source R does not name yet (added since) get aapt's ids in the source R packages.
    for (String pkg : sourceRPackages) addTableSymbols(genR.resolve(pkg.replace('.', '/')).resolve("R.java"), app);

    // 8. Library R classes (only the symbols each AAR's R.txt lists, like AGP), never for a package whose R is in source.
    int libR = 0;
    Set<String> done = new TreeSet<>(sourceRPackages);
    for (String[] l : libs) {
      Path rtxt = work.resolve("aar").resolve(l[0]).resolve("R.txt");
      String pkg = l[1];
      if (pkg.isEmpty() || !Files.exists(rtxt) || Files.size(rtxt) == 0 || !done.add(pkg)) continue;
      writeLibraryR(pkg, RTxt.parse(rtxt), app, genR);
      libR++;
    }
    for (String pkg : o.getOrDefault("extraPackages", "").split(",")) {
      if (pkg.isBlank() || !done.add(pkg)) continue;
      writeLibraryR(pkg, app, app, genR); // full R under another package name
      libR++;
    }
    System.out.println("[android-build] " + pins.size() + " source R ids, " + published + " pinned via public.xml (types "
        + typeIds.entrySet().stream().map(e -> e.getKey() + "=0x" + Integer.toHexString(e.getValue())).collect(Collectors.joining(","))
        + "), " + idsToDeclare.size() + " ids declared, " + app.ints.size() + " resources in table, "
        + sourceRPackages.size() + " merged source R, " + libR + " library R classes (" + skipped
        + " R.txt symbols absent from the table skipped)");
  }

  /** Adds to a merged R every symbol of the final table that its nested classes do not declare. */
  static void addTableSymbols(Path rJava, RTxt app) throws IOException {
    String src = Files.readString(rJava);
    String s = stripCommentsAndStrings(src);
    Map<String, Integer> closeOf = new TreeMap<>();
    Set<String> declared = new TreeSet<>();
    int rOpen = s.indexOf('{', s.indexOf("class R"));
    Matcher cm = Pattern.compile("\\bclass\\s+(\\w+)").matcher(s);
    while (cm.find()) {
      int open = s.indexOf('{', cm.end());
      if (cm.start() < rOpen) continue;
      int close = open + 1;
      for (int d = 1; d > 0; close++) {
        char c = s.charAt(close);
        if (c == '{') d++;
        else if (c == '}') d--;
      }
      String type = cm.group(1);
      closeOf.put(type, close - 1);
      Matcher fm = Pattern.compile("\\bint(?:\\[\\])?\\s+(\\w+)\\s*[=;]").matcher(s.substring(open, close));
      while (fm.find()) declared.add(type + "/" + fm.group(1));
    }
    Map<String, StringBuilder> add = new TreeMap<>();
    for (String[] t : app.order) {
      if (!declared.add(t[1] + "/" + t[2])) continue;
      String v = t[0].equals("int[]") ? "new int[] " + app.arrays.get(t[2])
          : t[1].equals("styleable") ? Integer.toString(app.ints.get(t[1] + "/" + t[2])) : String.format("0x%08x", app.ints.get(t[1] + "/" + t[2]));
      add.computeIfAbsent(t[1], k -> new StringBuilder()).append("        public static final ").append(t[0]).append(' ')
          .append(t[2]).append(" = ").append(v).append(";\n");
    }
    StringBuilder out = new StringBuilder(src);
    List<Map.Entry<String, Integer>> at = new ArrayList<>(closeOf.entrySet());
    at.sort((a, b) -> b.getValue() - a.getValue());
    for (Map.Entry<String, Integer> e : at) {
      StringBuilder b = add.remove(e.getKey());
      if (b != null) out.insert(e.getValue(), "        // from the resource table\n" + b + "    ");
    }
    StringBuilder types = new StringBuilder();
    for (Map.Entry<String, StringBuilder> e : add.entrySet()) {
      types.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
    }
    out.insert(out.lastIndexOf("}"), types);
    Files.writeString(rJava, out.toString());
  }

  /** A values entry aapt (v1) accepts for any type, so that a pinned id keeps its slot. */
  static String placeholder(String type, String name) {
    return switch (type) {
      case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
      case "attr" -> "<attr name=\"" + name + "\"/>";
      case "plurals" -> "<plurals name=\"" + name + "\"><item quantity=\"other\">@null</item></plurals>";
      case "array" -> "<array name=\"" + name + "\"/>";
      default -> "<item type=\"" + type + "\" name=\"" + name + "\">@null</item>";
    };
  }

  // ---------------------------------------------------------------------------------------------
  // source R merge

  static final Pattern PKG = Pattern.compile("(?m)^\\s*package\\s+([\\w.]+)\\s*;");
  static final Pattern IMPORT = Pattern.compile("(?m)^\\s*import\\s+[^;]+;\\s*$");

  static boolean isRFile(Path p) {
    String n = p.getFileName().toString();
    return n.equals("R.java") || n.matches("R\\$\\w+\\.java");
  }

  static Set<String> mergeSourceR(List<Path> roots, Path out, List<Pin> pins) throws IOException {
    Map<String, List<Path>> byPkg = new TreeMap<>();
    for (Path root : roots) {
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path f : s.filter(Files::isRegularFile).filter(AndroidBuild::isRFile).sorted().collect(Collectors.toList())) {
          Matcher m = PKG.matcher(Files.readString(f));
          if (!m.find()) throw new IllegalStateException(f + ": no package");
          byPkg.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(f);
        }
      }
    }
    for (Map.Entry<String, List<Path>> e : byPkg.entrySet()) {
      String pkg = e.getKey();
      Path rJava = null;
      List<Path> pieces = new ArrayList<>();
      for (Path f : e.getValue()) {
        if (f.getFileName().toString().equals("R.java")) rJava = f; else pieces.add(f);
      }
      Set<String> imports = new LinkedHashSet<>();
      StringBuilder nested = new StringBuilder();
      for (Path f : pieces) {
        String t = Files.readString(f);
        String type = f.getFileName().toString().replaceAll("^R\\$(\\w+)\\.java$", "$1");
        Matcher im = IMPORT.matcher(t);
        while (im.find()) imports.add(im.group().trim());
        t = IMPORT.matcher(PKG.matcher(t).replaceFirst("")).replaceAll("");
        t = t.replaceFirst("\\b(?:public\\s+)?(?:final\\s+)?class\\s+R\\$" + type + "\\b", "public static final class " + type);
        t = t.replaceAll("\\bR\\$" + type + "\\s*\\(", type + "("); // constructor
        t = t.replaceAll("\\bR\\$(\\w+)", "R.$1");
        nested.append("\n// ---- merged from ").append(f.getFileName()).append('\n').append(t.strip()).append('\n');
      }
      String merged;
      if (rJava != null) {
        String t = Files.readString(rJava);
        Matcher im = IMPORT.matcher(t);
        Set<String> have = new LinkedHashSet<>();
        while (im.find()) have.add(im.group().trim());
        imports.removeAll(have);
        Matcher pm = PKG.matcher(t);
        pm.find();
        String head = t.substring(0, pm.end()) + "\n" + String.join("\n", imports) + "\n";
        String body = t.substring(pm.end());
        int close = body.lastIndexOf('}');
        merged = head + body.substring(0, close) + nested + "}\n";
      } else {
        merged = "package " + pkg + ";\n\n" + String.join("\n", imports) + "\n\npublic final class R {\n    private R() {}\n"
            + nested + "}\n";
      }
      Path dst = out.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(dst.getParent());
      Files.writeString(dst, "// Generated by src/build/AndroidBuild.java from " + e.getValue().size() + " source file(s); do not edit.\n" + merged);
      collectPins(pkg, merged, dst.toString(), pins);
    }
    return byPkg.keySet();
  }

  /** Literal int fields of the classes nested (one level) in R; styleable is skipped. */
  static void collectPins(String pkg, String src, String file, List<Pin> pins) {
    String s = stripCommentsAndStrings(src);
    int[] depth = new int[s.length() + 1];
    for (int i = 0, d = 0; i < s.length(); i++) {
      depth[i] = d;
      char c = s.charAt(i);
      if (c == '{') d++;
      else if (c == '}') d--;
    }
    Matcher cm = Pattern.compile("\\bclass\\s+(\\w+)").matcher(s);
    while (cm.find()) {
      if (depth[cm.start()] != 1) continue;
      String type = cm.group(1);
      if (type.equals("styleable")) continue;
      int open = s.indexOf('{', cm.end());
      int close = open + 1;
      for (int d = 1; d > 0; close++) {
        char c = s.charAt(close);
        if (c == '{') d++;
        else if (c == '}') d--;
      }
      Matcher fm = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*([^;]+);").matcher(s.substring(open, close));
      while (fm.find()) {
        String v = fm.group(2).trim();
        Integer id = null;
        if (v.matches("0[xX][0-9a-fA-F]+")) id = (int) Long.parseLong(v.substring(2), 16);
        else if (v.matches("-?\\d+")) id = (int) Long.parseLong(v);
        if (id != null) pins.add(new Pin(pkg, type, fm.group(1), id, file));
      }
    }
  }

  static String stripCommentsAndStrings(String s) {
    StringBuilder b = new StringBuilder(s.length());
    int i = 0;
    while (i < s.length()) {
      char c = s.charAt(i);
      if (c == '/' && i + 1 < s.length() && s.charAt(i + 1) == '/') {
        while (i < s.length() && s.charAt(i) != '\n') { b.append(' '); i++; }
      } else if (c == '/' && i + 1 < s.length() && s.charAt(i + 1) == '*') {
        int end = s.indexOf("*/", i + 2);
        end = end < 0 ? s.length() : end + 2;
        for (; i < end; i++) b.append(s.charAt(i) == '\n' ? '\n' : ' ');
      } else if (c == '"' || c == '\'') {
        b.append(' ');
        i++;
        while (i < s.length() && s.charAt(i) != c) {
          if (s.charAt(i) == '\\') { b.append(' '); i++; }
          b.append(' ');
          i++;
        }
        b.append(' ');
        i++;
      } else {
        b.append(c);
        i++;
      }
    }
    return b.toString();
  }

  // ---------------------------------------------------------------------------------------------
  // resource scan

  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
  static final Set<String> SKIP_TAGS = Set.of("public", "public-group", "java-symbol", "eat-comment", "skip",
      "add-resource", "overlayable", "staging-public-group", "staging-public-group-final");

  static String rField(String name) {
    return name.replace('.', '_').replace('-', '_').replace(':', '_');
  }

  static void define(Map<String, Map<String, String>> defined, String type, String name) {
    defined.computeIfAbsent(type, k -> new TreeMap<>()).putIfAbsent(rField(name), name);
  }

  static void scanResDir(Path res, Map<String, Map<String, String>> defined, Set<String> plusIds) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    try (Stream<Path> dirs = Files.list(res)) {
      for (Path dir : dirs.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
        String type = dir.getFileName().toString().split("-")[0];
        try (Stream<Path> files = Files.list(dir)) {
          for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
            String fn = file.getFileName().toString();
            if (fn.startsWith(".")) continue;
            if (fn.endsWith(".xml")) {
              String text = Files.readString(file);
              Matcher m = PLUS_ID.matcher(text);
              while (m.find()) plusIds.add(m.group(1));
              if (type.equals("values")) {
                Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
                NodeList kids = doc.getDocumentElement().getChildNodes();
                for (int i = 0; i < kids.getLength(); i++) {
                  if (!(kids.item(i) instanceof Element e)) continue;
                  String tag = e.getTagName();
                  String name = e.getAttribute("name");
                  if (SKIP_TAGS.contains(tag) || name.isEmpty()) continue;
                  switch (tag) {
                    case "item" -> { if (!e.getAttribute("type").isEmpty()) define(defined, e.getAttribute("type"), name); }
                    case "string-array", "integer-array", "array" -> define(defined, "array", name);
                    case "declare-styleable" -> {
                      define(defined, "styleable", name);
                      NodeList attrs = e.getElementsByTagName("attr");
                      for (int j = 0; j < attrs.getLength(); j++) {
                        String an = ((Element) attrs.item(j)).getAttribute("name");
                        if (!an.contains(":")) define(defined, "attr", an);
                      }
                    }
                    default -> define(defined, tag, name);
                  }
                }
                continue;
              }
            }
            if (!type.equals("values")) define(defined, type, fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.')));
          }
        }
      }
    }
  }

  // ---------------------------------------------------------------------------------------------
  // R.txt

  static final class RTxt {
    final Map<String, Integer> ints = new LinkedHashMap<>(); // "type/name" -> id (styleable: index)
    final Map<String, String> arrays = new LinkedHashMap<>(); // styleable name -> "{ 0x.., 0x.. }"
    final List<String[]> order = new ArrayList<>(); // [kind, type, name]

    static RTxt parse(Path p) throws IOException {
      RTxt r = new RTxt();
      for (String line : Files.readAllLines(p)) {
        String[] t = line.trim().split("\\s+", 4);
        if (t.length < 4) continue;
        if (t[0].equals("int[]")) {
          r.arrays.put(t[2], t[3].trim());
        } else {
          String v = t[3].trim();
          r.ints.put(t[1] + "/" + t[2], v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v));
        }
        r.order.add(new String[] {t[0], t[1], t[2]});
      }
      return r;
    }
  }

  static int skipped;

  static void writeLibraryR(String pkg, RTxt lib, RTxt app, Path genR) throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    for (String[] s : lib.order) {
      StringBuilder b = types.computeIfAbsent(s[1], k -> new StringBuilder());
      if (s[0].equals("int[]")) {
        String arr = app.arrays.get(s[2]);
        if (arr == null) { skipped++; continue; } // symbol of another version of a dependency: AGP drops it too
        b.append("    public static final int[] ").append(s[2]).append(" = ").append(arr).append(";\n");
      } else {
        Integer v = app.ints.get(s[1] + "/" + s[2]);
        if (v == null) { skipped++; continue; }
        b.append("    public static final int ").append(s[2]).append(" = ")
            .append(s[1].equals("styleable") ? Integer.toString(v) : String.format("0x%08x", v)).append(";\n");
      }
    }
    StringBuilder out = new StringBuilder("// Generated by src/build/AndroidBuild.java from the AAR's R.txt and the app's final ids.\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
      out.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
          .append("() {}\n").append(e.getValue()).append("  }\n");
    }
    out.append("}\n");
    Path dst = genR.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(dst.getParent());
    Files.writeString(dst, out.toString());
  }

  // ---------------------------------------------------------------------------------------------
  // misc

  static List<Path> readClasspathFile(Path f) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.exists(f)) return out;
    for (String s : Files.readString(f).trim().split(java.io.File.pathSeparator)) {
      if (s.endsWith(".aar")) out.add(Paths.get(s));
    }
    return out;
  }

  static String stripExt(String n) {
    int i = n.lastIndexOf('.');
    return i < 0 ? n : n.substring(0, i);
  }

  static void deleteRecursively(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(java.util.Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
