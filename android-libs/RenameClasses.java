/*
 * Rewrites class names inside compiled .class files in place. main collects the old=new pairs that
 * follow the folder argument, walks the folder, and overwrites every .class file with what rewrite
 * returns. rewrite changes only the Utf8 text entries of the constant pool, using plain substring
 * replacement, and copies all other bytes unchanged.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;

/** Rewrites class names in the constant pools of the .class files under a folder: old=new pairs, longest first. */
public class RenameClasses {
    public static void main(String[] args) throws IOException {
        Map<String, String> renames = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            // Each pair must contain '='. The limit of 2 keeps any later '=' as part of the new
            // name, and an argument with no '=' throws when pair[1] is read.
            String[] pair = args[i].split("=", 2);
            renames.put(pair[0], pair[1]);
        }
        try (var files = Files.walk(Paths.get(args[0]))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                Files.write(file, rewrite(Files.readAllBytes(file), renames));
            }
        }
    }

    static byte[] rewrite(byte[] bytes, Map<String, String> renames) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool slots run from 1 to count-1. Long and double entries (tags 5 and 6) each take two
        // slots, which is why that case adds an extra i++.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String text = in.readUTF();
                    // Pairs are applied in argument order, each one to the result of the one
                    // before it. A short old name listed ahead of a longer one would therefore
                    // rewrite part of the longer one first.
                    for (Map.Entry<String, String> e : renames.entrySet()) text = text.replace(e.getKey(), e.getValue());
                    out.writeUTF(text);
                    break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        return buffer.toByteArray();
    }
}
