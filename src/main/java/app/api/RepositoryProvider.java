/*
 * Builds the main SessionApi by handing ApiService, created through RetrofitClient, to ApiWrapper
 * and pairing the result with the PrefsSessionStore instance; each call fetches those
 * collaborators again through their getInstance methods.
 */
package app.api;

import app.net.api.ApiService;
import app.net.api2.ApiWrapper;
import app.net.api2.PrefsSessionStore;

/**
 * 仓库管理类
 */
public class RepositoryProvider {
    /**
     * 主仓库
     *
     * @return 主仓库
     */
    public static SessionApi provideDemoRepository() {
        return SessionApi.getInstance(ApiWrapper.getInstance(RetrofitClient.getInstance().create(ApiService.class)),
                PrefsSessionStore.getInstance());
    }
}
