/*
 * Static getters that build a new settings object on every call, so callers never share or mutate
 * a common instance.
 */
package config;

import com.cylara.logic.model.FieldOptions;
import com.cylara.logic.model.IdentityFields;
import com.cylara.logic.model.IdentityFields2;
import com.cylara.logic.model.LoginFields;
import com.google.gson.JsonArray;

/**
 * The sign-up form settings the auth module reads statically. The remote config model that
 * EnvConfig holds carries none of them, so each comes from a plain default here: the e-mail form
 * asks first and last name, birth year and gender on one page, the zip code as optional.
 */
public final class AppConfig {

    private AppConfig() {
    }

    /**
     * Both options are true. The zip field's options below differ only in having false as the
     * second value.
     */
    private static FieldOptions required() {
        return new FieldOptions(true, true);
    }

    public static IdentityFields getIdentityOnePDEmailRegistrationFields() {
        return new IdentityFields(required(), required(), required(), required(), new FieldOptions(true, false));
    }

    public static LoginFields getIdentityOnePDFields() {
        return new LoginFields(LoginFields.PageType.ONE_PAGE);
    }

    public static IdentityFields2 getRegistrationFields() {
        return new IdentityFields2(required(), required(), required(), required(), new FieldOptions(true, false));
    }

    /**
     * The onboarding steps in their order. No feature-flag client in the tree sets it, so the
     * default is the one step the app names itself, personalization.
     */
    public static JsonArray getOnboardingOrder() {
        // Callers may change the returned array without affecting later calls, because each call
        // builds a new one.
        JsonArray order = new JsonArray();
        order.add("personalization");
        return order;
    }
}
