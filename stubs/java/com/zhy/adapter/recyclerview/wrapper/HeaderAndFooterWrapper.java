/* Stand-in for the adapter library's header and footer wrapper (not served by a registry); only declared. */
package com.zhy.adapter.recyclerview.wrapper;

/**
 * Empty in this stub, whereas the library's class is a generic RecyclerView adapter that wraps
 * another adapter and adds header and footer views.
 */
public class HeaderAndFooterWrapper {
}
