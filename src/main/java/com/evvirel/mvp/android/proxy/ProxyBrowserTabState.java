/*
 * Immutable snapshot of one browser tab: page URL, title, loading and history flags, last error,
 * media blocking, and a pending navigation command marked by a nonce. Updates go through
 * copy$default, which builds a whole new instance and uses a bitmask to choose which fields keep
 * their old value, so id never changes across copies. equals and hashCode cover the eleven fields
 * of the main constructor. value, url and session are aliases filled from id, currentUrl and
 * commandUrl in that constructor.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;

import common.DataClassUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyBrowserTabState {
   public final String id;
   public final String currentUrl;
   public final String title;
   public final boolean loading;
   public final boolean canGoBack;
   public final boolean canGoForward;
   public final String lastError;
   public final boolean mediaBlocked;
   public final long commandNonce;
   public final NavigationCommand command;
   public final String commandUrl;
   // The names the tab rows read: value is the tab's id (what a row's click hands on), url its page;
   // session is the page its WebView was told to open (null until then: a restored tab loads on activation).
   public final String value;
   public final String url;
   public final String session;

   /**
    * id, currentUrl and title must be non-null or the call fails at once; lastError, command and
    * commandUrl may be null. The other constructor and copy$default both end here, so the aliases
    * are always set from the final values.
    */
   public ProxyBrowserTabState(String id, String currentUrl, String title, boolean loading, boolean canGoBack, boolean canGoForward, String lastError, boolean mediaBlocked, long commandNonce, NavigationCommand command, String commandUrl) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(currentUrl, "currentUrl");
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.currentUrl = currentUrl;
      this.title = title;
      this.loading = loading;
      this.canGoBack = canGoBack;
      this.canGoForward = canGoForward;
      this.lastError = lastError;
      this.mediaBlocked = mediaBlocked;
      this.commandNonce = commandNonce;
      this.command = command;
      this.commandUrl = commandUrl;
      this.value = id;
      this.url = currentUrl;
      this.session = commandUrl;
   }

   // Bit 2 of the mask selects the default URL, bit 4 the default title.
   public ProxyBrowserTabState(String id, String currentUrl, String title, int defaultsMask) {
      // Example: mask 6 gives currentUrl "" and title "Smart Internet" whatever was passed, while
      // mask 0 keeps both arguments. The flags start false, the nonce at 0, and lastError, command
      // and commandUrl null, so a new tab carries no pending command.
      this(id, (defaultsMask & 2) != 0 ? "" : currentUrl, (defaultsMask & 4) != 0 ? "Smart Internet" : title, false, false, false, null, false, 0L, null, null);
   }

   // Each mask bit keeps the current value of the matching field instead of the argument.
   public static ProxyBrowserTabState copy$default(ProxyBrowserTabState state, String currentUrl, String title, boolean loading, boolean canGoBack, boolean canGoForward, String lastError, boolean mediaBlocked, long commandNonce, NavigationCommand command, String commandUrl, int mask) {
      // id is copied unconditionally: no mask bit or parameter can change it, and bit 1 is never
      // tested.
      String newId = state.id;
      String newCurrentUrl;
      // Bits run 2, 4, 8, up to 1024 in parameter order. Example: mask 2038 (every bit from 2 to
      // 1024 except 8) keeps every field but loading, so passing loading=true yields the same tab
      // marked as loading.
      if ((mask & 2) != 0) {
         newCurrentUrl = state.currentUrl;
      } else {
         newCurrentUrl = currentUrl;
      }

      String newTitle;
      if ((mask & 4) != 0) {
         newTitle = state.title;
      } else {
         newTitle = title;
      }

      boolean newLoading;
      if ((mask & 8) != 0) {
         newLoading = state.loading;
      } else {
         newLoading = loading;
      }

      boolean newCanGoBack;
      if ((mask & 16) != 0) {
         newCanGoBack = state.canGoBack;
      } else {
         newCanGoBack = canGoBack;
      }

      boolean newCanGoForward;
      if ((mask & 32) != 0) {
         newCanGoForward = state.canGoForward;
      } else {
         newCanGoForward = canGoForward;
      }

      String newLastError;
      if ((mask & 64) != 0) {
         newLastError = state.lastError;
      } else {
         newLastError = lastError;
      }

      boolean newMediaBlocked;
      if ((mask & 128) != 0) {
         newMediaBlocked = state.mediaBlocked;
      } else {
         newMediaBlocked = mediaBlocked;
      }

      long newCommandNonce;
      if ((mask & 256) != 0) {
         newCommandNonce = state.commandNonce;
      } else {
         newCommandNonce = commandNonce;
      }

      NavigationCommand newCommand;
      if ((mask & 512) != 0) {
         newCommand = state.command;
      } else {
         newCommand = command;
      }

      String newCommandUrl;
      if ((mask & 1024) != 0) {
         newCommandUrl = state.commandUrl;
      } else {
         newCommandUrl = commandUrl;
      }

      // These checks only matter for fields taken from the arguments: a null currentUrl or title
      // passed without its mask bit set throws here.
      Intrinsics.checkNotNullParameter(newId, "id");
      Intrinsics.checkNotNullParameter(newCurrentUrl, "currentUrl");
      Intrinsics.checkNotNullParameter(newTitle, "title");
      return new ProxyBrowserTabState(newId, newCurrentUrl, newTitle, newLoading, newCanGoBack, newCanGoForward, newLastError, newMediaBlocked, newCommandNonce, newCommand, newCommandUrl);
   }

   /**
    * Compares the eleven stored fields in constructor order. value, url and session are left out
    * because they only mirror id, currentUrl and commandUrl.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProxyBrowserTabState)) {
         return false;
      } else {
         ProxyBrowserTabState that = (ProxyBrowserTabState)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentUrl, that.currentUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (this.loading != that.loading) {
            return false;
         } else if (this.canGoBack != that.canGoBack) {
            return false;
         } else if (this.canGoForward != that.canGoForward) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastError, that.lastError)) {
            return false;
         } else if (this.mediaBlocked != that.mediaBlocked) {
            return false;
         } else if (this.commandNonce != that.commandNonce) {
            return false;
         } else if (this.command != that.command) {
            return false;
         } else {
            return Intrinsics.areEqual(this.commandUrl, that.commandUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields in constructor order with multiplier 31, the same order equals checks;
      // lastError, command and commandUrl contribute 0 when null.
      int idHash = this.id.hashCode();
      int flagsHash = GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith(DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(idHash * 31, 31, this.currentUrl), 31, this.title), 31, this.loading), 31, this.canGoBack), 31, this.canGoForward);
      String lastError = this.lastError;
      // Starts at 0 so that a null commandUrl adds nothing to the final sum.
      int commandUrlHash = 0;
      int errorHash;
      if (lastError == null) {
         errorHash = 0;
      } else {
         errorHash = lastError.hashCode();
      }

      int nonceHash = GeneralUtils.hashLongWith(GeneralUtils.hashBooleanWith((flagsHash + errorHash) * 31, 31, this.mediaBlocked), 31, this.commandNonce);
      NavigationCommand command = this.command;
      int commandHash;
      if (command == null) {
         commandHash = 0;
      } else {
         commandHash = command.hashCode();
      }

      // Multiplying by 31 here leaves room for commandUrl, the last field, which is then added
      // without a multiplier.
      commandHash = (nonceHash + commandHash) * 31;
      String commandUrl = this.commandUrl;
      if (commandUrl != null) {
         commandUrlHash = commandUrl.hashCode();
      }

      return commandHash + commandUrlHash;
   }

   @Override
   public final String toString() {
      // Lists the eleven stored fields in constructor order; the aliases are not printed.
      return DataClassUtil.finishToString(new StringBuilder("ProxyBrowserTabState(id=").append(this.id).append(", currentUrl=").append(this.currentUrl)
            .append(", title=").append(this.title).append(", loading=").append(this.loading).append(", canGoBack=").append(this.canGoBack)
            .append(", canGoForward=").append(this.canGoForward).append(", lastError=").append(this.lastError).append(", mediaBlocked=")
            .append(this.mediaBlocked).append(", commandNonce=").append(this.commandNonce).append(", command=").append(this.command).append(", commandUrl="),
            this.commandUrl, ")");
   }
}
