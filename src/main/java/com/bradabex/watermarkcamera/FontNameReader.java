/*
 * Reads the human-readable names stored in a TrueType or OpenType font file. load clears any
 * earlier results, opens the file and walks the table directory to the "name" table. It decodes
 * every name record into a map keyed by name ID. getFontName then picks the family name, falling
 * back to the full name and then to a fixed string, so load must run first for it to return
 * anything from the file.
 */
package com.bradabex.watermarkcamera;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class FontNameReader {
    public static int VERSION_ID = 5;
    public static int FAMILY_NAME_ID = 1;
    public static int FULL_NAME_ID = 4;

    private Map<Integer, String> nameRecords = new HashMap<>();


    /**
     * Leaves nameRecords untouched when no "name" table is found, so callers then get
     * getFontName's fallback.
     */
    private void readNameTable(RandomAccessFile ttfFile) throws IOException {
        // numTables follows the 4-byte sfnt version
        ttfFile.seek(4);
        // The offset table is 12 bytes long, so the table directory starts at 12. Each directory
        // entry is 16 bytes: a 4-byte tag, then checksum, offset and length.
        int num_tables = ttfFile.readShort();
        ttfFile.seek(12);
        byte[] table_tag_buffer = new byte[4];

        // read name table record offset
        TableRecord tableRecord = new TableRecord();
        boolean name_table_exist = false;
        for(int i = 0; i < num_tables; i++){
            ttfFile.read(table_tag_buffer);
            tableRecord.tag = new String(table_tag_buffer);
            tableRecord.checksum = ttfFile.readInt();
            tableRecord.offset = ttfFile.readInt();
            tableRecord.length = ttfFile.readInt();

            // The loop stops at the first matching tag, so tableRecord still holds the name
            // table's offset when the loop exits.
            if("name".equalsIgnoreCase(tableRecord.tag)){
                name_table_exist = true;
                break;
            }

            if(tableRecord.tag == null || tableRecord.tag.length() == 0){
                break;
            }

        }

        if(!name_table_exist){
            return;
        }

        // read name records
        ttfFile.seek(tableRecord.offset);
        // The name table opens with three 16-bit fields, and its records follow directly after
        // them.
        NameTableHeader nameTableHeader = new NameTableHeader();
        nameTableHeader.format =  ttfFile.readShort();
        nameTableHeader.count  = ttfFile.readShort();
        nameTableHeader.stringOffset  = ttfFile.readShort();

        NameRecord nameRecord = new NameRecord();

        for(int i = 0; i < nameTableHeader.count; i++){
            nameRecord.platformId = ttfFile.readShort();
            nameRecord.encodingId = ttfFile.readShort();
            nameRecord.languageId = ttfFile.readShort();
            nameRecord.nameId = ttfFile.readShort();
            nameRecord.length = ttfFile.readUnsignedShort();
            nameRecord.offset = ttfFile.readUnsignedShort();

            // Saves the read position inside the record array, because reading the string jumps
            // away to string storage.
            long filePointer = ttfFile.getFilePointer();

            byte[] buff = new byte[nameRecord.length];
            // A string's location is the table start plus the header's storage offset plus the
            // record's own offset. For example, table offset 1000, stringOffset 100 and record
            // offset 20 give 1120.
            ttfFile.seek(tableRecord.offset + nameRecord.offset + nameTableHeader.stringOffset);
            ttfFile.read(buff);

            // Java's "utf-16" charset follows a byte-order mark when one is present and reads
            // big-endian otherwise.
            String name = new String(buff,  Charset.forName("utf-16"));
            // Several records can share a name ID (one per platform or language), and the last one
            // read replaces the earlier ones.
            nameRecords.put(nameRecord.nameId, name);

            ttfFile.seek(filePointer);
        }


    }

    /**
     * Prefers name ID 1 over name ID 4, and returns the fixed string when neither was read.
     */
    public String getFontName() {
        if(nameRecords.containsKey(FAMILY_NAME_ID)){
            return nameRecords.get(FAMILY_NAME_ID);
        }

        if(nameRecords.containsKey(FULL_NAME_ID)){
            return nameRecords. get(FULL_NAME_ID);
        }
        return "NOZITI";
    }

    public void load(String fontPath) throws IOException {
        // Clearing first keeps names from an earlier font out of this one's results. Any
        // IOException from opening or parsing is passed on to the caller once the close attempt
        // has run.
        this.nameRecords.clear();
        RandomAccessFile reader = null;
        try{
            reader = new RandomAccessFile(fontPath, "r");
            readNameTable(reader);
        } finally {
            try{
                reader.close();
            }catch (Exception e){
                //ignore
            }
        }

    }

    @Override
    public String toString() {
        return nameRecords.toString();
    }

    private static class TableRecord {
        String tag;
        int checksum;
        int offset;
        int length;
    }

    private static class NameTableHeader{
        int format;
        int count;
        int stringOffset;
    }

    private static class NameRecord{
        int platformId;    // Platform ID
        int encodingId;    // Platform-specific encoding ID
        int languageId;        // Language ID
        int nameId;            // Name ID
        int length;
        int offset;
    }
}
