// Stand-in for Forge: finds resources on the classpath by folder, in directories and jars alike.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ClasspathResources {
    /** The names of all resources under the folder (such as "assets"), in every classpath root that has it. */
    public static List<String> list(String folder) {
        List<String> out = new ArrayList<>();
        try {
            Enumeration<URL> roots = ClasspathResources.class.getClassLoader().getResources(folder);
            while (roots.hasMoreElements()) out.addAll(list(roots.nextElement(), folder));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    /** The names of the resources under the folder of one classpath location. */
    public static List<String> list(URL url, String folder) throws IOException {
        List<String> out = new ArrayList<>();
        if ("jar".equals(url.getProtocol())) {
            JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                String name = e.nextElement().getName();
                if ((folder.isEmpty() || name.startsWith(folder + "/")) && !name.endsWith("/")) out.add(name);
            }
        } else {
            Path root;
            try {
                root = Paths.get(url.toURI());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            Path base = root;
            for (String part : folder.split("/")) if (!part.isEmpty()) base = base.getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : (Iterable<Path>) files::iterator)
                    if (Files.isRegularFile(p)) out.add(base.relativize(p).toString().replace(File.separatorChar, '/'));
            }
        }
        return out;
    }

    public static Reader open(String name) {
        InputStream in = ClasspathResources.class.getClassLoader().getResourceAsStream(name);
        if (in == null) throw new UncheckedIOException(new IOException("No resource " + name));
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }
}
