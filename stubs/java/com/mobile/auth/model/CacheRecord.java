// Stand-in for the number-auth SDK's cache record: the base type of cached rows.
package com.mobile.auth.model;

public class CacheRecord {
}
