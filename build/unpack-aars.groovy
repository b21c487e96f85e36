// Copies the classes of each AAR dependency (classes.jar and libs/*.jar) into target/classes,
// test-scoped ones into target/test-classes; kotlin_module files get a per-artifact name.
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

def target = new File(project.build.directory)
def stamp = new File(target, 'aars.done')
if (stamp.exists()) return

def copyJar = { InputStream input, File out, String tag ->
    def zip = new ZipInputStream(input)
    def e
    while ((e = zip.nextEntry) != null) {
        if (e.directory) continue
        def name = e.name
        if (name.startsWith('META-INF/')) {
            if (!name.endsWith('.kotlin_module')) continue
            name = 'META-INF/' + tag + '-' + name.substring(name.lastIndexOf('/') + 1)
        }
        def f = new File(out, name)
        f.parentFile.mkdirs()
        f.withOutputStream { it << zip }
    }
}

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def out = new File(target, a.scope == 'test' ? 'test-classes' : 'classes')
    def zf = new ZipFile(a.file)
    zf.entries().findAll { it.name == 'classes.jar' || (it.name.startsWith('libs/') && it.name.endsWith('.jar')) }.each { e ->
        copyJar(zf.getInputStream(e), out, a.groupId + '.' + a.artifactId)
    }
    zf.close()
}
target.mkdirs()
stamp.text = 'done'
