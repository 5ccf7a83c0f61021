/*
 * Creates a component for a container in one of two ways, chosen by kind. Kind 0 reads a string
 * from the container's Context in the way the payload's mode selects, and returns a LibraryVersion
 * that pairs it with the stored name. Every other kind treats the payload as a Registration and
 * runs its factory inside a trace section named by the stored name.
 */
package app.libraryversion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import app.components.Container;
import app.components.Factory;
import app.components.Registration;
import app.extractor.VersionExtractorImpl;

import com.google.firebase.FirebaseCommonRegistrar;

public final class VersionComponentFactory implements Factory {
    public final int kind;
    public final String name;
    public final Object payload;

    public VersionComponentFactory(String name, Object payload, int kind) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(Container container) {
        switch (this.kind) {
            case 0:
                VersionExtractor info = (VersionExtractor) this.payload;
                Context context = (Context) container.get(Context.class);
                String str;
                // The payload must be a VersionExtractorImpl. Mode 1 gives the target SDK, mode 2
                // the minimum SDK, mode 3 a device-type tag, and any other mode the installer
                // package. For example, an app targeting SDK 34 yields "34" in mode 1, and a
                // missing ApplicationInfo yields an empty string.
                switch (((VersionExtractorImpl) info).mode) {
                    case 1:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                        } else {
                            str = "";
                        }
                        break;
                    case 2:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            str = String.valueOf(applicationInfo2.minSdkVersion);
                        } else {
                            str = "";
                        }
                        break;
                    case 3:
                        // The checks run in this order, so a device that reports both the
                        // television and the watch feature is tagged "tv". When no feature
                        // matches, the result is an empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                        } else {
                            str = "";
                        }
                        break;
                    default:
                        // getInstallerPackageName returns null when no installer is recorded, and
                        // that case yields an empty string.
                        String installingPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installingPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installingPackageName);
                        } else {
                            str = "";
                        }
                        break;
                }
                return new LibraryVersion(this.name, str);
            default:
                Registration registration = (Registration) this.payload;
                // endSection runs in finally, so the trace section closes even when the factory
                // throws, keeping the begin and end calls paired on this thread.
                try {
                    Trace.beginSection(this.name);
                    return registration.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
