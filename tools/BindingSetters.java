// Build step (process-classes): a write of a binding's layout variable goes through the binding's setter.
// The abstract bindings declare their variables as public fields beside the setters, so a Kotlin line such as
// `binding.menuIndex = position` compiles to a field write, which leaves the binding unmarked and its views as they
// were. In the generated bindings those lines were written against, the same line called setMenuIndex. This rewrites
// each such write (PUTFIELD of a field x of a ViewDataBinding subclass that declares setX with the field's type),
// outside the binding classes themselves, into that call: the same stack effect, so nothing else changes.
//   java -cp asm.jar tools/BindingSetters.java CLASSES_DIR
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class BindingSetters {
    private static final String BINDING = "androidx/databinding/ViewDataBinding";
    private static Path classes;
    /** Per class of the folder: its superclass and the "name desc" of its instance methods. */
    private static final Map<String, String> superNames = new HashMap<>();
    private static final Map<String, Set<String>> methods = new HashMap<>();

    public static void main(String[] args) throws IOException {
        classes = Path.of(args[0]);
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes)) {
            files = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        int count = 0;
        for (Path file : files) {
            count += rewrite(file);
        }
        System.out.println("binding-setters: " + count + " binding field writes go through their setters");
    }

    private static int rewrite(Path file) throws IOException {
        ClassReader reader = new ClassReader(Files.readAllBytes(file));
        if (isBinding(reader.getClassName())) {
            return 0;
        }
        ClassWriter writer = new ClassWriter(reader, 0);
        int[] count = {0};
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, desc, signature, exceptions)) {
                    @Override
                    public void visitFieldInsn(int opcode, String owner, String field, String fieldDesc) {
                        String setter = "set" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
                        if (opcode == Opcodes.PUTFIELD && isBinding(owner)
                                && methodsOf(owner).contains(setter + " (" + fieldDesc + ")V")) {
                            super.visitMethodInsn(Opcodes.INVOKEVIRTUAL, owner, setter, "(" + fieldDesc + ")V", false);
                            count[0]++;
                        } else {
                            super.visitFieldInsn(opcode, owner, field, fieldDesc);
                        }
                    }
                };
            }
        }, 0);
        if (count[0] > 0) {
            Files.write(file, writer.toByteArray());
        }
        return count[0];
    }

    private static boolean isBinding(String name) {
        while (name != null && !name.equals(BINDING)) {
            methodsOf(name);
            name = superNames.get(name);
        }
        return name != null;
    }

    /** Reads the class from the folder once; a class that is not there (a library's) has no methods here. */
    private static Set<String> methodsOf(String name) {
        Set<String> known = methods.get(name);
        if (known != null) {
            return known;
        }
        Set<String> found = new HashSet<>();
        methods.put(name, found);
        Path file = classes.resolve(name + ".class");
        if (Files.exists(file)) {
            try {
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(int version, int access, String n, String sig, String superName, String[] ifaces) {
                        superNames.put(name, superName);
                    }

                    @Override
                    public MethodVisitor visitMethod(int access, String n, String desc, String sig, String[] exceptions) {
                        if ((access & Opcodes.ACC_STATIC) == 0) {
                            found.add(n + " " + desc);
                        }
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return found;
    }
}
