// Stand-in for the refresh library's RefreshLayout (not served): the type its listeners are handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
