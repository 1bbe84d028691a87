/*
 * Copies each archive named after the output directory into that directory under the same file
 * name, rewriting support-library references to AndroidX with Jetifier's default mapping config.
 * The processor is built by reflection through the Kotlin default-arguments bridge so that only
 * the config needs to be given, and then all file mappings are transformed in one call.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

/** java -cp 'target/jetifier-lib/*' tools/Jetify.java OUTDIR IN.aar... : support-library AARs -> AndroidX (what Gradle's Jetifier does). */
public class Jetify {
    public static void main(String[] args) throws Exception {
        // The first argument must be present, or this line throws ArrayIndexOutOfBoundsException;
        // every later argument is an input archive.
        File outDir = new File(args[0]);
        outDir.mkdirs();
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]);
            files.add(new FileMapping(in, new File(outDir, in.getName())));
        }
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // Processor.createProcessor3(config, <all other parameters at their Kotlin defaults>)
        Method create = Processor.Companion.getClass().getMethod("createProcessor3$default", Processor.Companion.getClass(),
                Config.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, String.class, int.class, Object.class);
        // The mask 126 has bits 1 to 6 set, so the six parameters after config take their Kotlin
        // defaults and the false and null values passed here are not used.
        Processor p = (Processor) create.invoke(null, Processor.Companion, config, false, false, false, false, false, null, 126, null);
        p.transform2(files, true, true);   // copyUnmodifiedLibsAlso, skipLibsWithAndroidXReferences (as Gradle: only libraries not yet on AndroidX)
        System.out.println("jetifier: processed " + files.size() + " archive(s) into " + outDir);
    }
}
