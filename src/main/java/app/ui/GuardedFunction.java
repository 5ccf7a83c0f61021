/*
 * Wraps a delegate function and adapts its input or output by kind: kind 0 forwards a short link's
 * text, and any other kind runs the delegate as a throwable copier and vets the copy.
 */
package app.ui;

import core.FailureResult;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import linkdata.ShortLinkResult;

import links.ShortLink;

import kotlin.ResultKt;

public final class GuardedFunction extends Lambda implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public GuardedFunction(int kind, Function1 delegate) {
        super(1);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int kind = this.kind;
        Function1 delegate = this.delegate;
        switch (kind) {
            case 0:
                // String.valueOf turns a null link into the text "null" rather than passing null
                // on.
                delegate.invoke(String.valueOf(((ShortLinkResult) ((ShortLink) obj)).link));
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                // The delegate's copy is kept only if its message matches the original's.
                try {
                    Throwable copy = (Throwable) delegate.invoke(th);
                    result = copy;
                    if (!Intrinsics.areEqual(th.getMessage(), copy.getMessage())) {
                        // A copy whose message equals the original's toString also passes, e.g.
                        // original IOException("x") with copy message "java.io.IOException: x".
                        if (!Intrinsics.areEqual(copy.getMessage(), th.toString())) {
                            result = null;
                        }
                    }
                } catch (Throwable failure) {
                    // Any throw, including a failed cast or a null copy, is captured here instead
                    // of propagating.
                    result = ResultKt.createFailure(failure);
                }
                return (Throwable) (!(result instanceof FailureResult) ? result : null);
        }
    }
}
