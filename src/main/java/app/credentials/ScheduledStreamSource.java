/*
 * One mutable holder whose three fields change role with the constructor used. As an int visitor,
 * it appends each value to a StringBuilder with comma separators. As a stream sequence, it runs a
 * one-time action before taking the next stream off a queue. It can also store a scheduled future
 * under a lock, build invalid-data errors that name a field path, and classify a user data source.
 * Each method casts the fields to the types one constructor stores, so each method must be paired
 * with that constructor.
 */
package app.credentials;

import assertions.Assert;

import data.UserDataSource;

import java.io.InputStream;
import java.util.concurrent.ScheduledFuture;

import pairs.ObjectPair;

import paths.BasePath;
import paths.FieldPath;

import streams.StreamQueue;
import streams.StreamSequence;

import text.StringUtils;

import visiting.IntVisitor;
import visiting.VisitContext;
import visiting.VisitTarget;

// Shared holder: each constructor gives the fields a different role.
public class ScheduledStreamSource implements IntVisitor, StreamSequence {
    public boolean ran;
    public Object target;
    public Object source;

    public ScheduledStreamSource(int kind) {
        if (kind != 1) {
            this.ran = false;
            return;
        }
    }

    public ScheduledStreamSource(ObjectPair pair, FieldPath fieldPath, boolean flag) {
        this.target = pair;
        this.source = fieldPath;
        this.ran = flag;
    }

    public ScheduledStreamSource(ObjectPair pair, Runnable action) {
        this.source = pair;
        this.ran = false;
        this.target = action;
    }

    public ScheduledStreamSource(VisitTarget visitTarget, StringBuilder builder) {
        this.source = visitTarget;
        this.target = builder;
        this.ran = true;
    }

    public ScheduledStreamSource(Object target) {
        this.target = target;
    }

    @Override
    public final void visit(VisitContext context, int value) {
        Object obj = this.target;
        // ran starts true from the StringBuilder constructor, so the first value gets no
        // separator. Visiting 3 and then 7 yields "3, 7".
        if (this.ran) {
            this.ran = false;
        } else {
            ((StringBuilder) obj).append(", ");
        }
        ((StringBuilder) obj).append(value);
    }

    @Override
    public final InputStream next() {
        // The action runs only on the first call, before the first poll.
        if (!this.ran) {
            ((Runnable) this.target).run();
            this.ran = true;
        }
        return (InputStream) ((StreamQueue) ((ObjectPair) this.source).second).queue.poll();
    }

    public final void setFuture(ScheduledFuture<?> scheduledFuture) {
        // The lock is taken on target, so target must be non-null. A future is stored only while
        // ran is still false.
        synchronized(this.target) {
            if (!this.ran) {
                this.source = scheduledFuture;
            } else {
                return;
            }
        }
    }

    public final IllegalArgumentException invalidData(String message) {
        BasePath path = (FieldPath) this.source;
        // The field suffix is added only for a non-empty path. For example, message "x" with no
        // path gives "Invalid data. x".
        String location = path != null && !path.isEmpty() ? " (found in field " + ((FieldPath) this.source).canonicalString() + ")" : "";
        return new IllegalArgumentException(StringUtils.concat("Invalid data. ", message, location));
    }

    public final boolean isSupportedSource() {
        ObjectPair pair = (ObjectPair) target;
        int ordinal = ((UserDataSource) pair.first).ordinal();
        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
            return true;
        }
        if (ordinal != 3 && ordinal != 4) {
            Assert.fail("Unexpected case for UserDataSource: %s", ((UserDataSource) pair.first).name());
            throw null;
        }
        return false;
    }
}
