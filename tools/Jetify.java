// Rewrites the old support-library names in a pre-AndroidX jar to their AndroidX names (build step for
// dagger-android and picasso, see tools/android-res.sh). usage: java -cp 'target/tools/*' Jetify.java in.jar out.jar
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    static String map(String n) {
        // The prefix "android/support/annotation/" is 27 characters, so
        // "android/support/annotation/NonNull" becomes "androidx/annotation/NonNull".
        if (n.startsWith("android/support/annotation/")) return "androidx/annotation/" + n.substring(27);
        // A prefix match, so FragmentActivity, FragmentManager and nested names such as
        // "Fragment$SavedState" move too; substring(23) drops "android/support/v4/app/".
        if (n.startsWith("android/support/v4/app/Fragment") || n.startsWith("android/support/v4/app/DialogFragment"))
            return "androidx/fragment/app/" + n.substring(23);
        if (n.startsWith("android/support/v7/app/")) return "androidx/appcompat/app/" + n.substring(23);
        if (n.equals("android/support/media/ExifInterface")) return "androidx/exifinterface/media/ExifInterface";
        // Any other name is returned unchanged.
        return n;
    }

    public static void main(String[] args) throws IOException {
        // ClassRemapper hands every internal type name it meets to this Remapper, including those
        // inside descriptors and signatures.
        Remapper remapper = new Remapper() {
            @Override public String map(String name) { return Jetify.map(name); }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                // Non-class entries are copied byte for byte.
                if (e.getName().endsWith(".class")) {
                    // Flags 0 recompute no frames or stack sizes; renaming types leaves the code
                    // as it was.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
                    data = w.toByteArray();
                }
                // A fresh entry carries only the name, so size and checksum are taken from the
                // rewritten bytes.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
