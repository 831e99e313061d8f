import java.io.IOException;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/** Adds to each class a copy of every method whose name holds '-' under the name with '_',
 *  so that the decompiled Java can call Kotlin's mangled names (Text--4IGK_g as Text__4IGK_g). */
public class DashNames {
    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    patch(p);
                }
            }
        }
    }

    static void patch(Path file) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(file)).accept(node, 0);
        List<MethodNode> copies = new ArrayList<>();
        for (MethodNode m : node.methods) {
            if (!m.name.contains("-")) continue;
            String name = m.name.replace('-', '_');
            boolean exists = node.methods.stream().anyMatch(o -> o.name.equals(name) && o.desc.equals(m.desc));
            if (exists) continue;
            // not synthetic, or javac would not see it (inline classes' box-impl is synthetic)
            MethodNode copy = new MethodNode(m.access & ~Opcodes.ACC_SYNTHETIC, name, m.desc, m.signature,
                    m.exceptions.toArray(new String[0]));
            m.accept(copy);
            copies.add(copy);
        }
        if (copies.isEmpty()) return;
        node.methods.addAll(copies);
        ClassWriter w = new ClassWriter(0);
        node.accept(w);
        Files.write(file, w.toByteArray());
    }
}
