// Stand-in for AndroidX's RecentlyNonNull annotation (Google's repository is not reachable); a marker only.
package androidx.annotation;

public @interface RecentlyNonNull {
}
