/*
 * Builds ZXing decode-hint maps once at class load. Every map gets the same three entries from
 * putHints, differing only in the list of barcode formats the reader may try; qrHints allows just
 * QR codes and productHints allows QR, UPC-A, EAN-13 and Code 128. Maps for Code 128 alone, for
 * all formats, for linear formats and for matrix formats are built along the way.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

public abstract class ScanHints {
   /**
    * Exposed as raw EnumMaps keyed by DecodeHintType, in the shape a ZXing reader takes as its
    * hints argument.
    */
   public static final EnumMap qrHints;
   public static final EnumMap productHints;

   static {
      EnumMap allHints = new EnumMap(DecodeHintType.class);
      EnumMap code128Hints = new EnumMap(DecodeHintType.class);
      // Format constants are fetched once and reused across the lists below.
      BarcodeFormat code128 = BarcodeFormat.CODE_128;
      putHints(code128Hints, Collections.singletonList(code128));
      EnumMap qrMap = new EnumMap(DecodeHintType.class);
      BarcodeFormat qrCode = BarcodeFormat.QR_CODE;
      putHints(qrMap, Collections.singletonList(qrCode));
      qrHints = qrMap;
      EnumMap linearHints = new EnumMap(DecodeHintType.class);
      EnumMap matrixHints = new EnumMap(DecodeHintType.class);
      productHints = new EnumMap(DecodeHintType.class);

      // Every BarcodeFormat the lists use, seventeen entries in total.
      ArrayList allFormats = new ArrayList();
      BarcodeFormat aztec = BarcodeFormat.AZTEC;
      allFormats.add(aztec);
      BarcodeFormat codabar = BarcodeFormat.CODABAR;
      allFormats.add(codabar);
      BarcodeFormat code39 = BarcodeFormat.CODE_39;
      allFormats.add(code39);
      BarcodeFormat code93 = BarcodeFormat.CODE_93;
      allFormats.add(code93);
      allFormats.add(code128);
      BarcodeFormat dataMatrix = BarcodeFormat.DATA_MATRIX;
      allFormats.add(dataMatrix);
      BarcodeFormat ean8 = BarcodeFormat.EAN_8;
      allFormats.add(ean8);
      BarcodeFormat ean13 = BarcodeFormat.EAN_13;
      allFormats.add(ean13);
      BarcodeFormat itf = BarcodeFormat.ITF;
      allFormats.add(itf);
      BarcodeFormat maxicode = BarcodeFormat.MAXICODE;
      allFormats.add(maxicode);
      BarcodeFormat pdf417 = BarcodeFormat.PDF_417;
      allFormats.add(pdf417);
      allFormats.add(qrCode);
      BarcodeFormat rss14 = BarcodeFormat.RSS_14;
      allFormats.add(rss14);
      BarcodeFormat rssExpanded = BarcodeFormat.RSS_EXPANDED;
      allFormats.add(rssExpanded);
      BarcodeFormat upcA = BarcodeFormat.UPC_A;
      allFormats.add(upcA);
      BarcodeFormat upcE = BarcodeFormat.UPC_E;
      allFormats.add(upcE);
      BarcodeFormat upcExtension = BarcodeFormat.UPC_EAN_EXTENSION;
      allFormats.add(upcExtension);
      putHints(allHints, allFormats);

      // The twelve one-dimensional formats from the full list.
      ArrayList linearFormats = new ArrayList();
      linearFormats.add(codabar);
      linearFormats.add(code39);
      linearFormats.add(code93);
      linearFormats.add(code128);
      linearFormats.add(ean8);
      linearFormats.add(ean13);
      linearFormats.add(itf);
      linearFormats.add(rss14);
      linearFormats.add(rssExpanded);
      linearFormats.add(upcA);
      linearFormats.add(upcE);
      linearFormats.add(upcExtension);
      putHints(linearHints, linearFormats);

      // The five two-dimensional formats from the full list.
      ArrayList matrixFormats = new ArrayList();
      matrixFormats.add(aztec);
      matrixFormats.add(dataMatrix);
      matrixFormats.add(maxicode);
      matrixFormats.add(pdf417);
      matrixFormats.add(qrCode);
      putHints(matrixHints, matrixFormats);

      // Product scanning accepts QR codes besides the retail symbologies UPC-A, EAN-13 and Code
      // 128.
      ArrayList productFormats = new ArrayList();
      productFormats.add(qrCode);
      productFormats.add(upcA);
      productFormats.add(ean13);
      productFormats.add(code128);
      putHints(productHints, productFormats);
   }

   /**
    * The map keeps the given list itself rather than a copy, so later changes to a mutable list
    * would show in the hints; TRY_HARDER trades speed for accuracy and CHARACTER_SET has the
    * decoder read byte content as UTF-8.
    */
   public static void putHints(EnumMap map, List formats) {
      map.put(DecodeHintType.POSSIBLE_FORMATS, formats);
      map.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
      map.put(DecodeHintType.CHARACTER_SET, "UTF-8");
   }
}
