package app.compose;

/**
 * The settings sheet's name for the actions of the R8 lambda group B.m_2 (the billing action, case
 * 5; the referral link copy, case 4): B.m_2 implements it.
 */
public interface SuspendActionLambda extends functions.Function0 {
}
