// Stand-in for ML Kit BarcodeScannerImpl: reads a code from an InputImage with ZXing on the main thread.
package com.google.mlkit.vision.barcode.internal;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import d.e.a.b.k.j;
import d.e.a.b.k.k0;
import d.e.a.b.k.l;
import d.e.e.b.a.a_2;
import d.e.e.b.a.b_2;
import d.e.e.b.a.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BarcodeScannerImpl implements b_2 {

    /**
     * The options are ignored, so every format MultiFormatReader knows is tried.
     */
    public BarcodeScannerImpl(c_2 options) {
    }

    /** process: the task gets the codes found (an empty list when there is none). */
    public j<List<a_2>> z(d.e.e.b.b.a_2 image) {
        k0<List<a_2>> task = new k0<>();
        l.a.execute(() -> {
            try {
                task.setResult(read(image));
            } catch (RuntimeException e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** A ZXing reader is made for each picture, so the client holds nothing to release. */
    @Override
    public void close() {
    }

    private static List<a_2> read(d.e.e.b.b.a_2 image) {
        List<a_2> codes = new ArrayList<>();
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(image.source())),
                    Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            // At most one code per picture, while ML Kit lists every barcode it finds.
            codes.add(new a_2(result.getText(), ResultParser.parseResult(result)));
        } catch (ReaderException e) {
            // no code in the picture
        }
        return codes;
    }
}
