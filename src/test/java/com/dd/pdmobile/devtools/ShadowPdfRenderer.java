/*
 * Stands in for PdfRenderer under Robolectric by parsing the PDF text directly. The constructor
 * reads the whole file, indexes every object by number, follows the trailer's /Root to the
 * catalog's /Pages and flattens the page tree into an ordered list of leaf page objects.
 * ShadowPage reads those two collections through the renderer's shadow: it finds the page
 * dictionary, inherits a MediaBox up the /Parent chain, and on render extracts and inflates the
 * content streams and interprets only their text operators onto the bitmap's canvas.
 */
package com.dd.pdmobile.devtools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's PDF engine, which Robolectric lacks (a device renders with its native pdfium): PdfRenderer reads the
 * document's page tree, page sizes (MediaBox) and content streams (plain or FlateDecode), and a page renders the text
 * its content stream shows (BT/ET, Tf, Td, TD, Tm, T*, TL, Tj, TJ, ') in black at its place, scaled to the bitmap.
 * Other drawing operators are not rendered. Used by tests and run-app through @Config(shadows = ...).
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

  /**
   * Group 1 is the object number; the generation is ignored, so a later object with the same
   * number replaces the earlier one in the map.
   */
  private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj(.*?)endobj", Pattern.DOTALL);
  private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");
  /**
   * The four groups are llx, lly, urx, ury in PDF points.
   */
  private static final Pattern MEDIA_BOX = Pattern.compile(
      "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

  /**
   * The renderer being shadowed; openPage hands it to the Page constructor so the page can reach
   * this shadow's maps.
   */
  @RealObject private PdfRenderer real;
  /**
   * Object number mapped to the raw text between "obj" and "endobj", stream data included.
   */
  private final Map<String, String> objects = new HashMap<>();
  /**
   * Object numbers of leaf pages in document order; a page index is a position in this list.
   */
  private final List<String> pages = new ArrayList<>();

  @Implementation
  protected void __constructor__(ParcelFileDescriptor input) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (InputStream in = new FileInputStream(input.getFileDescriptor())) {
      in.transferTo(bytes);
    }
    // ISO-8859-1 maps each byte to exactly one char, so binary stream data survives the later
    // conversion back to bytes.
    String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
    if (!text.startsWith("%PDF")) {
      throw new IOException("not a PDF document");
    }
    Matcher m = OBJECT.matcher(text);
    while (m.find()) {
      objects.put(m.group(1), m.group(2));
    }
    // The first /Root reference in the text, normally the trailer's, names the catalog.
    Matcher root = Pattern.compile("/Root\\s+(\\d+)\\s+\\d+\\s+R").matcher(text);
    String catalog = root.find() ? objects.get(root.group(1)) : null;
    Matcher tree = catalog == null ? null : Pattern.compile("/Pages\\s+(\\d+)\\s+\\d+\\s+R").matcher(catalog);
    if (tree == null || !tree.find()) {
      throw new IOException("PDF without page tree");
    }
    collect(tree.group(1));
  }

  /**
   * Depth-first walk of the page tree: a /Pages node with /Kids recurses into its kids in order,
   * anything else (an id with no object becomes "") is recorded as a page; for example, Kids [3 0
   * R 4 0 R] yields pages 3 then 4.
   */
  private void collect(String id) {
    String node = objects.getOrDefault(id, "");
    Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(node);
    if (node.matches("(?s).*/Type\\s*/Pages\\b.*") && kids.find()) {
      Matcher ref = REF.matcher(kids.group(1));
      while (ref.find()) {
        collect(ref.group(1));
      }
    } else {
      pages.add(id);
    }
  }

  @Implementation
  protected int getPageCount() {
    return pages.size();
  }

  @Implementation
  protected PdfRenderer.Page openPage(int index) {
    if (index < 0 || index >= pages.size()) {
      throw new IllegalArgumentException("Invalid page index");
    }
    // Building the Page reflectively makes Robolectric run ShadowPage.__constructor__ with this
    // renderer and index.
    return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
        ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
  }

  @Implementation
  protected void close() {
  }

  /** A page's size and the text its content stream shows. */
  @Implements(PdfRenderer.Page.class)
  public static class ShadowPage {
    private ShadowPdfRenderer document;
    private String page;
    /**
     * US Letter in points, used when neither the page nor any ancestor has a MediaBox.
     */
    private float[] box = {0, 0, 612, 792};

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
      document = org.robolectric.shadow.api.Shadow.extract(renderer);
      page = document.objects.get(document.pages.get(index));
      String node = page;
      Matcher parent = Pattern.compile("/Parent\\s+(\\d+)\\s+\\d+\\s+R").matcher(node);
      Matcher box = MEDIA_BOX.matcher(node);
      // A MediaBox may be inherited, so the walk climbs /Parent links until one is found or a node
      // has no parent.
      while (!box.find() && parent.find()) {
        node = document.objects.getOrDefault(parent.group(1), "");
        parent = Pattern.compile("/Parent\\s+(\\d+)\\s+\\d+\\s+R").matcher(node);
        box = MEDIA_BOX.matcher(node);
      }
      // The loop's failed or successful find() has moved the matcher, so it is reset before
      // matching the box again.
      box.reset();
      if (box.find()) {
        for (int i = 0; i < 4; i++) {
          this.box[i] = Float.parseFloat(box.group(i + 1));
        }
      }
    }

    @Implementation
    protected int getWidth() {
      // For example, a box of 0 0 595.28 841.89 gives 595 by 842.
      return Math.round(box[2] - box[0]);
    }

    @Implementation
    protected int getHeight() {
      return Math.round(box[3] - box[1]);
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
      Canvas canvas = new Canvas(destination);
      if (destClip != null) {
        canvas.clipRect(destClip);
      }
      if (transform != null) {
        canvas.concat(transform);
      } else {
        // Without a transform the page is stretched to fill the bitmap; a 595-point-wide page on a
        // 1190-pixel bitmap scales by 2.
        canvas.scale(destination.getWidth() / (float) getWidth(), destination.getHeight() / (float) getHeight());
      }
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(Color.BLACK);
      for (String content : contents()) {
        drawText(canvas, paint, content);
      }
    }

    @Implementation
    protected void close() {
    }

    private List<String> contents() {
      List<String> streams = new ArrayList<>();
      // /Contents is either one reference or an array of them; REF then pulls every object number
      // out of either form.
      Matcher c = Pattern.compile("/Contents\\s*(\\[[^\\]]*\\]|\\d+\\s+\\d+\\s+R)").matcher(page);
      if (!c.find()) {
        return streams;
      }
      Matcher ref = REF.matcher(c.group(1));
      while (ref.find()) {
        String object = document.objects.getOrDefault(ref.group(1), "");
        // The data lies between the first "stream" and the last "endstream" keyword.
        int start = object.indexOf("stream");
        int end = object.lastIndexOf("endstream");
        if (start < 0 || end < start) {
          continue;
        }
        start += "stream".length();
        // Skips the line break after the "stream" keyword.
        while (start < end && (object.charAt(start) == '\r' || object.charAt(start) == '\n')) {
          start++;
        }
        byte[] data = object.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
        // The filter is looked up only in the dictionary text before the data.
        if (object.substring(0, start).contains("/FlateDecode")) {
          try (InputStream in = new InflaterInputStream(new java.io.ByteArrayInputStream(data))) {
            data = in.readAllBytes();
          } catch (IOException e) {
            // A stream that fails to inflate is dropped; the page's other streams still render.
            continue;
          }
        }
        streams.add(new String(data, StandardCharsets.ISO_8859_1));
      }
      return streams;
    }

    /** Runs the text operators of a content stream; (x, y) is the start of the current line in page space. */
    private void drawText(Canvas canvas, Paint paint, String content) {
      // Operands pile up until the next operator token uses them; every non-numeric token, font
      // names included, clears them, which is why "/F1 12 Tf" still sees 12.
      List<Object> operands = new ArrayList<>();
      float size = 12;
      float leading = 0;
      float lineX = 0;
      float lineY = 0;
      float x = 0;
      int i = 0;
      while (i < content.length()) {
        char ch = content.charAt(i);
        if (Character.isWhitespace(ch)) {
          i++;
        } else if (ch == '(') {
          StringBuilder s = new StringBuilder();
          i = literal(content, i, s);
          operands.add(s.toString());
        } else if (ch == '[') {
          operands.add("[");
          i++;
        } else if (ch == ']') {
          StringBuilder joined = new StringBuilder();
          int open = operands.lastIndexOf("[");
          for (Object o : operands.subList(open + 1, operands.size())) {
            if (o instanceof String) {
              joined.append(o);
            }
          }
          // With no "[" marker, open is -1 and Math.max makes the whole operand list be replaced.
          operands.subList(Math.max(open, 0), operands.size()).clear();
          operands.add(joined.toString());
          i++;
        } else {
          int start = i;
          while (i < content.length() && !Character.isWhitespace(content.charAt(i))
              && "()[]".indexOf(content.charAt(i)) < 0) {
            i++;
          }
          String token = content.substring(start, i);
          if (token.matches("[-+]?[\\d.]+")) {
            operands.add(Float.parseFloat(token));
            continue;
          }
          switch (token) {
            // Each BT block starts again at the page origin.
            case "BT": lineX = 0; lineY = 0; x = 0; break;
            case "Tf": size = number(operands, 1); break;
            case "TL": leading = number(operands, 1); break;
            // TD is TL with -ty followed by Td; operand 2 from the end is tx, operand 1 is ty.
            case "TD": leading = -number(operands, 1); lineX += number(operands, 2); lineY += number(operands, 1); x = lineX; break;
            case "Td": lineX += number(operands, 2); lineY += number(operands, 1); x = lineX; break;
            // Only the translation e and f of the matrix is used; scaling and rotation are
            // ignored.
            case "Tm": lineX = number(operands, 2); lineY = number(operands, 1); x = lineX; break;
            case "T*": lineY -= leading; x = lineX; break;
            case "'": lineY -= leading; x = lineX; // fall through: show the string on the new line
            case "Tj": case "TJ":
              if (!operands.isEmpty() && operands.get(operands.size() - 1) instanceof String) {
                String shown = (String) operands.get(operands.size() - 1);
                paint.setTextSize(size);
                // PDF y grows upward and canvas y downward, so y is flipped against the box top;
                // with box 0 0 612 792, "72 720 Td" draws at canvas (72, 72).
                canvas.drawText(shown, x - box[0], box[3] - lineY, paint);
                // Advancing x by the measured width lets consecutive Tj continue on the same line.
                x += paint.measureText(shown);
              }
              break;
            default: break;
          }
          operands.clear();
        }
      }
    }

    /**
     * fromEnd 1 is the last operand; a missing or non-numeric operand reads as 0.
     */
    private static float number(List<Object> operands, int fromEnd) {
      Object o = operands.size() >= fromEnd ? operands.get(operands.size() - fromEnd) : null;
      return o instanceof Float ? (Float) o : 0;
    }

    /** Reads the literal string starting at {@code i} (at its '('), with nesting and escapes; returns the end. */
    private static int literal(String content, int i, StringBuilder out) {
      // Counts unescaped inner parentheses, which belong to the string until balanced.
      int depth = 0;
      for (i++; i < content.length(); i++) {
        char ch = content.charAt(i);
        if (ch == '\\' && i + 1 < content.length()) {
          char next = content.charAt(++i);
          // An octal escape takes up to three digits, so \101 becomes 'A' and \0 a NUL.
          if (next >= '0' && next <= '7') {
            int end = i;
            while (end < content.length() && end < i + 3 && content.charAt(end) >= '0' && content.charAt(end) <= '7') {
              end++;
            }
            out.append((char) Integer.parseInt(content.substring(i, end), 8));
            i = end - 1;
          } else {
            // \n, \r and \t are translated; any other escaped char, such as \( or \\, is kept as
            // itself.
            out.append(next == 'n' ? '\n' : next == 'r' ? '\r' : next == 't' ? '\t' : next);
          }
        } else if (ch == '(') {
          depth++;
          out.append(ch);
        } else if (ch == ')') {
          // Only a closing parenthesis at depth 0 ends the string; the returned index is just past
          // it.
          if (depth-- == 0) {
            return i + 1;
          }
          out.append(ch);
        } else {
          out.append(ch);
        }
      }
      // An unterminated string runs to the end of the content, which also ends the caller's loop.
      return i;
    }
  }
}
