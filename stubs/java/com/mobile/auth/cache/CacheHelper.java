// Stand-in for the number-auth SDK's cache database helper (type only; the SDK's native cache is absent here).
package com.mobile.auth.cache;

public class CacheHelper {
}
