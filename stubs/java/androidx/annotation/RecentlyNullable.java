// Stand-in for AndroidX's RecentlyNullable annotation (Google's repository is not reachable); a marker only.
package androidx.annotation;

public @interface RecentlyNullable {
}
