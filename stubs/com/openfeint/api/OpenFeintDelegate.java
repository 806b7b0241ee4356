// Stand-in for the OpenFeint game network's callbacks; the stand-in calls none.
package com.openfeint.api;

public abstract class OpenFeintDelegate {
}
