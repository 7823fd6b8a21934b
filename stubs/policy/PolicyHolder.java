// Stand-in for kotlin.jvm.functions.Function0 under the invented name policy.PolicyHolder (the referral panel's link action): a subtype of functions.PolicyProvider.
package policy;

public interface PolicyHolder extends functions.PolicyProvider {
}
