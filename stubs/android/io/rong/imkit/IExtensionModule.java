// Stand-in for RongCloud IMKit's IExtensionModule (not served by any registry): a module of the chat input bar.
package io.rong.imkit;

public interface IExtensionModule {
}
