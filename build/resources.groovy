// Resources: Debian's aapt (v1) packs src/main/res and the res/ of every AAR (dependents before their
// dependencies) against the framework-res of android-framework-res, writes R.java for the app
// package, an R.java per library package (its R.txt's symbols with the final values, since AARs
// carry no R classes), a resource apk, and com/android/tools/test_config.properties for Robolectric.
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def base = project.basedir
def framework = '/usr/share/android-framework-res/framework-res.apk'
def frameworkApi = 29 // the API level of that framework-res: newer -vNN folders are left out
def gen = new File(target, 'generated-sources/r')
def work = new File(target, 'aar-res')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def apk = new File(target, 'resources.ap_')
project.addCompileSourceRoot(gen.path)
ant.delete(dir: gen.path)
ant.delete(dir: work.path)
gen.mkdirs()

// The AARs in the order dependents before dependencies (their POMs' edges), else the pom's order.
def aars = project.artifacts.findAll { it.type == 'aar' && it.scope != 'test' }.toList()
def byKey = aars.collectEntries { [(it.groupId + ':' + it.artifactId): it] }
def deps = aars.collectEntries { a ->
    def pom = new File(a.file.path.replaceAll(/\.aar$/, '.pom'))
    def names = []
    if (pom.exists()) {
        def doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pom)
        def list = doc.getElementsByTagName('dependency')
        def text = { e, n -> def l = e.getElementsByTagName(n); l.length ? l.item(0).textContent.trim() : '' }
        (0..<list.length).each { i ->
            def d = list.item(i)
            if (d.parentNode.parentNode.nodeName == 'project' && text(d, 'scope') != 'test') names << (text(d, 'groupId') + ':' + text(d, 'artifactId'))
        }
    }
    [(a.groupId + ':' + a.artifactId): names.findAll { byKey.containsKey(it) }]
}
def order = []
def seen = [] as Set
def visit
visit = { k -> if (seen.add(k)) { deps[k].each { visit(it) }; order << k } }
byKey.keySet().each { visit(it) }
order = order.reverse()

// aapt2-only syntax and API > frameworkApi values, rewritten in the extracted copies.
def rewrite = { String t, Map macros ->
    t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
    t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] }
    t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    t = t.replaceAll(/<id name="([^"]+)">\s*<\/id>/, '<item type="id" name="$1"/>')
    t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
    t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
    t = t.replaceAll(/\s+android:lStar="[^"]*"/, '')
    t = t.replaceAll(/<attr name="android:lStar"\s*\/>/, '')
    t = t.replaceAll(/<item name="android:lStar">[^<]*<\/item>/, '')
    t
}
def resDirs = []
def libraries = [:] // package -> R.txt lines
order.each { k ->
    def a = byKey[k]
    def zf = new ZipFile(a.file)
    def pm = zf.getInputStream(zf.getEntry('AndroidManifest.xml')).text =~ /package="([^"]+)"/
    def pkg = pm.find() ? pm.group(1) : null
    def rtxt = zf.getEntry('R.txt')
    if (rtxt != null && pkg != null) libraries.computeIfAbsent(pkg) { [] }.addAll(zf.getInputStream(rtxt).readLines().findAll { it.trim() })
    def out = new File(work, k.replace(':', '.'))
    zf.entries().findAll { !it.directory && it.name.startsWith('res/') }.each { e ->
        def m = (e.name =~ /^res\/[^\/]*-v(\d+)(-|\/)/)
        if (m.find() && (m.group(1) as int) > frameworkApi) return
        def f = new File(out, e.name)
        f.parentFile.mkdirs()
        f.withOutputStream { it << zf.getInputStream(e) }
    }
    zf.close()
    if (new File(out, 'res').exists()) resDirs << new File(out, 'res')
}
def xmls = resDirs.collectMany { d -> def l = []; d.eachFileRecurse { if (it.name.endsWith('.xml')) l << it }; l }
def macros = [:]
xmls.findAll { it.parentFile.name.startsWith('values') }.each { f ->
    (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
}
xmls.each { f ->
    def t = f.text
    def u = rewrite(t, macros)
    if (f.parentFile.name.startsWith('layout')) u = u.replace('="@id/', '="@+id/')
    if (u != t) f.text = u
}

// aapt: the app's res first (it wins), then the libraries'.
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', framework,
           '-J', gen.path, '-F', apk.path, '--output-text-symbols', target.path]
def appRes = new File(base, 'src/main/res')
if (appRes.exists()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
def p = cmd.execute()
def err = new StringBuffer()
p.consumeProcessOutput(err, err)
if (p.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err)

// Library R classes: each library's R.txt symbols, with the values aapt gave them.
def values = [:]
new File(target, 'R.txt').eachLine { l ->
    def m = (l =~ /^(\S+) (\S+) (\S+) (.*)$/)
    if (m) values[m[0][2] + ' ' + m[0][3]] = [m[0][1], m[0][4]]
}
def appPkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
libraries.each { pkg, lines ->
    if (pkg == appPkg || lines.isEmpty()) return
    def types = new TreeMap()
    // A symbol the packed table lacks (left out above, or from another version of a dependency)
    // still gets a field: an id of 0 (no such resource), an empty styleable, and for a left-out
    // android: attribute the index of its namesake without the prefix (e.g. android_lStar, lStar).
    lines.each { l ->
        def s = l.split(' ', 4)
        def v = values[s[1] + ' ' + s[2]]
        if (v == null && s[1] == 'styleable') {
            v = s[0] == 'int[]' ? ['int[]', '{ }'] : values['styleable ' + s[2].replaceFirst(/_android_/, '_')]
        } else if (v == null) {
            v = [s[0], '0']
        }
        if (v != null) types.computeIfAbsent(s[1]) { new TreeMap() }[s[2]] = v
    }
    def src = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    types.each { type, fields ->
        src << "  public static final class ${type} {\n"
        fields.each { name, v ->
            src << (v[0] == 'int[]' ? "    public static final int[] ${name} = ${v[1]};\n" : "    public static final int ${name} = ${v[1]};\n")
        }
        src << "  }\n"
    }
    src << "}\n"
    def f = new File(gen, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = src.toString()
}

// Robolectric reads the resource apk and the manifest through this class-path file.
def props = new File(target, 'test-classes/com/android/tools/test_config.properties')
props.parentFile.mkdirs()
props.text = "android_resource_apk=${apk.path}\nandroid_merged_manifest=${manifest.path}\nandroid_custom_package=${appPkg}\n"
