/*
 * Offers one shared transformer that subscribes on the io scheduler and delivers results on the
 * Android main thread. A typed accessor casts that single instance to whatever element type the
 * caller needs.
 */
package com.quanelin.myframe.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    //Transformer 发射源Observable，变化之后的Observable
    final static ObservableTransformer Stf = observable -> observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * The unchecked cast is sound because the transformer only changes threads, never the element
     * type.
     */
    @SuppressWarnings("unchecked")
    static <T> ObservableTransformer<T, T> applySchedulers() {
        return (ObservableTransformer<T, T>) Stf;
    }

    public static <T> ObservableTransformer<T, T> io_main() {
        return applySchedulers();
    }
}
