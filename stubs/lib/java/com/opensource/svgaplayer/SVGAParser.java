// Stand-in for the SVGA player (renderer): loads an animation from assets or a URL and reports completion or error on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SVGAParser {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private FileDownloader mFileDownloader = new FileDownloader();

    public SVGAParser(Context context) {
        mContext = context;
    }

    public void setFileDownloader(FileDownloader fileDownloader) {
        mFileDownloader = fileDownloader;
    }

    /**
     * The asset is read on the calling thread, unlike SVGA's parser, which decodes on a worker
     * thread.
     */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        try (InputStream in = mContext.getAssets().open(name)) {
            decode(in, callback);
        } catch (IOException e) {
            MAIN.post(callback::onError);
        }
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        mFileDownloader.resume(url, in -> {
            try (InputStream stream = in) {
                decode(stream, callback);
            } catch (IOException e) {
                MAIN.post(callback::onError);
            }
            return Unit.INSTANCE;
        }, e -> {
            MAIN.post(callback::onError);
            return Unit.INSTANCE;
        });
    }

    /** The stand-in keeps no frames: any non-empty file parses. */
    private void decode(InputStream in, ParseCompletion callback) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        if (out.size() == 0) {
            MAIN.post(callback::onError);
        } else {
            SVGAVideoEntity entity = new SVGAVideoEntity();
            MAIN.post(() -> callback.onComplete(entity));
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Fetches the URL on its own thread; the returned function cancels it. */
    public static class FileDownloader {
        public Function0<Unit> resume(URL url, Function1<? super InputStream, Unit> complete, Function1<? super Exception, Unit> failure) {
            Thread thread = new Thread(() -> {
                try {
                    complete.invoke(url.openStream());
                } catch (Exception e) {
                    failure.invoke(e);
                }
            });
            thread.start();
            return () -> {
                thread.interrupt();
                return Unit.INSTANCE;
            };
        }
    }
}
