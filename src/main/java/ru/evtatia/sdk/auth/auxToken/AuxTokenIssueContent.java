/*
 * Supplies the composable body for the aux-token issue screen as a Kotlin function of a Composer
 * and change flags. On each composition it reads the view model, access token, scopes, client id
 * and resource mapper from the wrapped fragment. It also remembers two function objects bound to
 * that fragment and passes everything to AuxTokenIssueController.
 */
package ru.evtatia.sdk.auth.auxToken;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueControllerKt;
import ru.evtatia.sdk.auth.utils.ResourceMapper;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class AuxTokenIssueContent implements Function2 {

    public final AuxTokenIssueFragment fragment;

    public AuxTokenIssueContent(AuxTokenIssueFragment auxTokenIssueFragment) {
        this.fragment = auxTokenIssueFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int changed) {
        // When the low two flag bits equal 2 and the composer allows skipping, the previous output
        // is kept and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-519479517, changed, -1, "ru.evtatia.sdk.auth.auxToken.AuxTokenIssueFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (AuxTokenIssueFragment.kt:83)");
        }
        RuntimeViewModel viewModel = this.fragment.getViewModel();
        String accessToken = this.fragment.getAccessToken();
        List<String> scopes = this.fragment.getScopes();
        String authCenterClientId = this.fragment.getAuthCenterClientId();
        ResourceMapper resourceMapper = this.fragment.resourceMapper;
        AuxTokenIssueFragment auxTokenIssueFragment = this.fragment;
        composer.startReplaceGroup(-509986970);
        // The callback is rebuilt only when a different fragment instance arrives or nothing is
        // remembered yet, so recompositions hand the controller the same object.
        boolean callbackInvalid = composer.changedInstance(auxTokenIssueFragment);
        Object callback = composer.rememberedValue();
        if (callbackInvalid || callback == Composer.Companion.getEmpty()) {
            callback = new FragmentCallbackReference(auxTokenIssueFragment);
            composer.updateRememberedValue(callback);
        }
        // The remembered value is used as a one-argument callback; a value of any other type would
        // fail this cast.
        Function1 onCallback = (Function1) ((KFunction) callback);
        composer.endReplaceGroup();
        // A separate group key gives the action its own remembered slot, rebuilt under the same
        // rule as the callback.
        composer.startReplaceGroup(-509985332);
        boolean actionInvalid = composer.changedInstance(this.fragment);
        Object action = composer.rememberedValue();
        if (actionInvalid || action == Composer.Companion.getEmpty()) {
            action = new FragmentActionReference(this.fragment);
            composer.updateRememberedValue(action);
        }
        composer.endReplaceGroup();
        // Passing 0 as the change flags leaves the controller to compare its arguments itself.
        AuxTokenIssueControllerKt.AuxTokenIssueController(viewModel, accessToken, scopes, authCenterClientId, resourceMapper, onCallback, (Function0) action, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
