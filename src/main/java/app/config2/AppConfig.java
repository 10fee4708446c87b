package app.config2;

import app.api.ApiHolder;

/**
 * Addresses of the web pages the app links to (terms, privacy, rules, customer service). They are
 * pages of the backend, so they follow its address setting.
 */
public final class AppConfig {
    public static final String agreementUrl = ApiHolder.baseUrl() + "page/agreement.html";
    public static final String privacyUrl = ApiHolder.baseUrl() + "page/privacy.html";
    public static final String recyclingRuleUrl = ApiHolder.baseUrl() + "page/recycling-rule.html";
    public static final String accountCancellationUrl = ApiHolder.baseUrl() + "page/account-cancellation.html";
    public static final String customerServiceUrl = ApiHolder.baseUrl() + "page/customer-service.html";
    public static final String inviteAgreementUrl = ApiHolder.baseUrl() + "page/invite-agreement.html";

    private AppConfig() {
    }
}
