/*
 * Holds the account and auth repositories together with a UI state that starts as Idle.
 * mutableState is created from UiState.Idle.INSTANCE, and state is derived from it through m1_2.g.
 * UiState has four kinds, three of them singletons. Only Failed carries data, an AccountError,
 * whose four kinds are all singletons.
 */
package se.zenleren.feature.account.information.delete;

import account.AccountRepository;
import account.AuthRepository;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.mlkit_vision_barcode.e8_2;
import com.google.android.gms.internal.mlkit_vision_common.m1_2;

import kotlinx.coroutines.flow.e1_2;
import kotlinx.coroutines.flow.s0_2;

public final class DeleteAccountViewModel extends ViewModel {
    public final AccountRepository accountRepository;
    public final AuthRepository authRepository;
    public final e1_2 mutableState;
    public final s0_2 state;

    public DeleteAccountViewModel(AccountRepository accountRepository, AuthRepository authRepository) {
        fe.j_2.f(authRepository, "authRepository");
        this.accountRepository = accountRepository;
        this.authRepository = authRepository;
        e1_2 mutableFlow = e8_2.b(UiState.Idle.INSTANCE);
        this.mutableState = mutableFlow;
        this.state = m1_2.g(mutableFlow);
    }

    /**
     * Each of the four kinds is a singleton reached through INSTANCE, so one kind can be told from
     * another by identity or instanceof.
     */
    public abstract static class AccountError {

        public static final class InvalidCredentials extends AccountError {
            public static final InvalidCredentials INSTANCE = new InvalidCredentials();
        }

        public static final class NetworkFailure extends AccountError {
            public static final NetworkFailure INSTANCE = new NetworkFailure();
        }

        public static final class ServerFailure extends AccountError {
            public static final ServerFailure INSTANCE = new ServerFailure();
        }

        public static final class UnknownFailure extends AccountError {
            public static final UnknownFailure INSTANCE = new UnknownFailure();
        }
    }

    /**
     * Idle, Loading and Done have no fields and one INSTANCE each; Failed is the only kind built
     * anew for each use.
     */
    public abstract static class UiState {

        public static final class Idle extends UiState {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Loading extends UiState {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Done extends UiState {
            public static final Done INSTANCE = new Done();
        }

        public static final class Failed extends UiState {
            public final AccountError error;

            /**
             * A Failed holds the error it was constructed with, which is passed to fe.j_2.f before
             * being stored.
             */
            public Failed(AccountError accountError) {
                super();
                fe.j_2.f(accountError, "error");
                this.error = accountError;
            }
        }
    }
}
