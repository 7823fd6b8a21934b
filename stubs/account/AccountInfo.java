// Stand-in for the unidentified R8-merged library type behind SlotHolder's kind 2 under the invented name account.AccountInfo: only the constructor parameter type is used.
package account;

public interface AccountInfo {
}
