/*
 * Holds string and hex helpers around BuildPW, which turns a password into a randomized hex-like
 * token, plus an MD5 hex digest and Base64-free hex and decimal codecs. BuildPW picks four random
 * digits, shifts each character code up or down by one of two alternating offsets through
 * getNewCharacter, writes every result as four hex digits, and then, through splitString and
 * replaceDoubleNulls, swaps each leading "00" for a random letter from g to z. The chosen digits
 * are placed at both ends of the result.
 */
package com.dd.pdmobile.helper;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EncryptionHelper {

    protected static final char[] decimalArray = "0123456789".toCharArray();

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset, or "" when the runtime has no MD5 provider.
     */
    public static final String md5(final String s) {

        final String MD5 = "MD5";

        try {

            // Create MD5 Hash

            MessageDigest digest = java.security.MessageDigest

                    .getInstance(MD5);

            digest.update(s.getBytes());

            byte messageDigest[] = digest.digest();

            // Create Hex String

            StringBuffer hexString = new StringBuffer();

            for (int i = 0; i < messageDigest.length; i++) {

                // The mask turns the signed byte into 0..255, and the loop pads to two digits, so
                // a byte value of 10 becomes "0a" rather than "a".
                String h = Integer.toHexString(0xFF & messageDigest[i]);

                while (h.length() < 2)

                    h = "0" + h;

                hexString.append(h);

            }

            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();

        }

        return "";

    }


    /**
     * Example: for pw "ab" with parameter1Orig 3, parameter2Orig 5, reihenfolge 4 and
     * rechenoperation 7, the operator is minus and the first offset is 3. 'a' (97) becomes 94,
     * written as "005e". The offset then switches to 5, so 'b' (98) becomes 93, written as "005d".
     * Each leading 00 is then replaced by a random letter, for example "k5eQ5d". The result is
     * "35" + "k5eQ5d" + "7" + "4" = "35k5eQ5d74".
     */
    public static final String BuildPW(String pw) {

        // Generieren der Zufallszahlen für die Verschlüsselung
        // Zufallsgenerator
        Random r = new Random();

        // die erzeugten Zahlen liegen zwischen 0 und 8
        int parameter1Orig = r.nextInt((9 - 0));
        int parameter2Orig = r.nextInt((9 - 0));
        // die erzeugten Zahlen liegen zwischen 0 und 8
        int reihenfolge = r.nextInt((9 - 0));
        int rechenoperation = r.nextInt((9 - 0));

        int parameter1 = parameter1Orig;
        int parameter2 = parameter2Orig;

        Log.d("parameter1", "parameter1: " + parameter1);
        Log.d("parameter2", "parameter2: " + parameter2);

        Log.d("reihenfolge", "reihenfolge: " + reihenfolge);
        Log.d("rechenoperation", "rechenoperation: " + rechenoperation);


        // operator bestimmt ob das Passwort um parameter plus oder minus erhöht wird
        String operator = "";
        // welche Zahl wird zuerst genommen? 0 - parameter1, 1 - parameter2
        int erstezahl = reihenfolge % 2;
        // plus oder minus Berechnung?
        int rechen = rechenoperation % 2;


        // Only the parity of reihenfolge matters: an even value starts with parameter1Orig, an odd
        // value starts with parameter2Orig.
        if (erstezahl == 0) {
            // parameter1 wird verwendet
        } else {
            // parameter 2 wird verwendet
            parameter1 = parameter2;
        }

        // An even rechenoperation adds the offset and an odd one subtracts it. The full digit is
        // still written into the result, so its parity can be recovered from there.
        if (rechen == 0) {
            operator = "plus";
        } else {
            operator = "minus";
        }


        String text = pw;

        Character[] array = toCharacterArray(text);
        String newPW = "";
        for (char ch : array) {

            String newCharString = getNewCharacter(ch, operator, parameter1);

            // leere Ergebnisse werden übersprungen
            if (!newCharString.equals("")) {

                // wandle die erzeugte Zahl in Hexadezimal um
                // fülle die Hexadezimalzahl vorne mit Nullen auf vier Stellen auf
                String char_hex_0000 = String.format("%04x", (int) newCharString.charAt(0));

                // nun mit neuem String das Passwort bilden
                newPW = newPW.trim()+char_hex_0000.trim();

                // After each character the offset toggles between the two original values. When
                // both values are equal, every character uses the same offset.
                if (parameter1 == parameter1Orig) {
                    // switch im parameter
                    parameter1 = parameter2Orig;
                } else {
                    parameter1 = parameter1Orig;
                }
            }
        }

        // nun noch alle "00" Einträge ersetzen mit einer Zufallsverteilung von Buchstaben
        String[] splitpw = splitString(newPW);
        // Every character produced exactly four hex digits, so the chunks of four line up
        // one-to-one with the characters, and only codes below 0x100 start with "00".
        String tempPW = replaceDoubleNulls(splitpw);

        // Layout of the result: the two offset digits, then the encoded body, then the operator
        // digit, then the order digit, so the first two and last two characters are always single
        // decimal digits.
        return Integer.toString(parameter1Orig) + Integer.toString(parameter2Orig) + tempPW.trim() + Integer.toString(rechenoperation) + Integer.toString(reihenfolge);
    }

    /**
     * The "^00" anchor replaces only a leading pair in each chunk, so "0000" becomes one letter
     * followed by "00", and "a00b" stays unchanged.
     */
    public static String replaceDoubleNulls(String[] sa) {
        String tempString = "";
        for(String str: sa) {
            str = str.replaceAll("^00",zufallsbuchstabe());
            tempString +=str;
        }
        return tempString;
    }

    /**
     * The letters g to z and G to Z are never hex digits, so a replaced "00" can be told apart
     * from the hex digits around it.
     */
    public static String zufallsbuchstabe() {
        String karfolge = "ghijklmnopqrstuvwxyz";

        char[] array1 = karfolge.toCharArray();
        char[] array2 = karfolge.toUpperCase().toCharArray();

        // Combine them
        char[] combined = arrayCombine(array1, array2);

        // generate random number
        Random r = new Random();
        char random_char = combined[r.nextInt(combined.length)];

        return random_char+"";

    }

    /**
     * Cuts the string into pieces of four characters, with any shorter remainder at the end, so
     * "abcdefghij" gives "abcd", "efgh", "ij". An empty string gives an empty array.
     */
    public static String[] splitString(String input) {
        if (input == null) {
            return null;
        }

        final int CHUNK_SIZE = 4;
        List<String> items = new ArrayList<String>();

        int start = 0;
        while (start < input.length()) {
            int end = start + CHUNK_SIZE;
            items.add(input.substring(start, Math.min(end, input.length())));
            start = end;
        }

        return items.toArray(new String[items.size()]);

    }

    public static char[] arrayCombine(char[] array1, char[] array2) {
        // create new array
        char[] array = new char[array1.length + array2.length];

        // first copy the elements of first array to intersection array
        System.arraycopy(array1, 0, array, 0, array1.length);

        // now copy the elements of second array to intersection array
        System.arraycopy(array2, 0, array, array1.length, array2.length);

        return array;
    }

    public static Character[] toCharacterArray(String s)
    {
        if (s == null)
        {
            return null;
        }

        int len = s.length();
        Character[] array = new Character[len];

        for (int i = 0; i < len; i++)
        {
            array[i] = new Character(s.charAt(i));
        }

        return array;
    }

    /**
     * Shifts the character's UTF-16 code by param. A sum above 9999 or a difference below 0 leaves
     * the code unchanged, so 'a' (97) minus 3 gives 94, and a code of 1 minus 3 stays 1. The
     * result is routed through a "U+00…" string to getCharacterFromUnicodePoint.
     */
    public static String getNewCharacter(Character ss, String op, int param) {

        String c_str_unicode = Integer.toString(ss);
        int newCharCode = 0;
        int charCode = Integer.parseInt(c_str_unicode.trim());


        newCharCode = Integer.parseInt(c_str_unicode.trim());


        if (op.equals("plus")) {
            newCharCode = charCode + param;
            // falls größer 9999
            if (newCharCode > 9999) {
                newCharCode = charCode;
            }


        } else if (op.equals("minus")) {
            newCharCode = charCode - param;
            // falls smaller 0
            if (newCharCode < 0) {
                newCharCode = charCode;
            }

        }

        String newCharHex = Integer.toHexString(newCharCode);

        // getCharacterFromUnicodePoint strips this "U+00" prefix again, so for 94 the string
        // "U+005e" is parsed back from "5E".
        String unicodePoint = "U+"+"00"+newCharHex;

        return getCharacterFromUnicodePoint(unicodePoint);
    }

    /**
     * Returns the character's UTF-8 bytes, for example one byte for 'a' and two for 'ä'. It
     * returns an empty array only if UTF-8 were reported as unsupported.
     */
    public static byte[] getUnicodePointFromChar (Character ch) {

        String str = Character.toString(ch);
        byte[] c_str_unicode_hilf = {};
        try {
            c_str_unicode_hilf = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return c_str_unicode_hilf;
    }

    /**
     * Writes each byte as three zero-padded decimal digits plus a space, treating it as unsigned,
     * so bytes {-1, 7} give "255 007 " with a trailing space.
     */
    public static String bytesToDecimal(byte[] bytes) {
        char[] decimal = new char[bytes.length * 4];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            decimal[i * 4] = decimalArray[v / 100];
            decimal[i * 4 + 1] = decimalArray[v / 10 % 10];
            decimal[i * 4 + 2] = decimalArray[v % 10];
            decimal[i * 4 + 3] = ' ';
        }
        return new String(decimal);
    }

    /**
     * Uppercases first, so a lowercase prefix "u+00" is also removed. The remaining hex is cast to
     * char, which keeps only its low 16 bits.
     */
    public static String getCharacterFromUnicodePoint(String hex) {
        String myUnicodePoint = hex.toUpperCase();
        String myUnicodePointNumberStringPart = myUnicodePoint.replace("U+00", "");

        String myUnicodePointCharacter = Character.toString((char) Integer.parseInt(myUnicodePointNumberStringPart, 16));

        return myUnicodePointCharacter;
    }

    /**
     * An odd length throws IllegalArgumentException, and each pair of digits becomes one byte, so
     * "0aff" gives {10, -1}.
     */
    public static byte[] decodeHexString(String hexString) {
        if (hexString.length() % 2 == 1) {
            throw new IllegalArgumentException(
                    "Invalid hexadecimal String supplied.");
        }

        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length(); i += 2) {
            bytes[i / 2] = hexToByte(hexString.substring(i, i + 2));
        }
        return bytes;
    }

    /**
     * The high digit is shifted into the upper four bits, so "ff" gives 15 × 16 + 15 = 255, which
     * the cast turns into -1.
     */
    public static byte hexToByte(String hexString) {
        int firstDigit = toDigit(hexString.charAt(0));
        int secondDigit = toDigit(hexString.charAt(1));
        return (byte) ((firstDigit << 4) + secondDigit);
    }

    private static int toDigit(char hexChar) {
        int digit = Character.digit(hexChar, 16);
        if(digit == -1) {
            throw new IllegalArgumentException(
                    "Invalid Hexadecimal Character: "+ hexChar);
        }
        return digit;
    }
}
