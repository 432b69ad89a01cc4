/*
 * Declares the calls the shared code makes into the platform layer, such as sharing text, loading
 * images, viewing web profiles, running database search and submit, showing ads and sending
 * analytics. CloseContactMain keeps the one implementation passed to its constructor.
 */
package com.selrezo.closecontact;

public interface  Controller
{
    /// OTHER

    void notifyProfileWebError();
    void displayInfo();
    void databaseLoad();
    void share(String share_string);
    /**
     * Called from constructor_delayed once every helper has been created.
     */
    void setupReferance(CloseContactMain app_);
    void GetIMGViewStats(String file_server_path);
    void getIMGViewProfile(String file_server_path);
    void getIMGPreview(String file_server_path);
    void getIMGListView(String file_server_path, String other_info);
    void showInterstitial();
    void readTerms();
    void rateApp();
    void reportProfile(String profile_to_report_id);
    void viewIncrease(String profile_id_db_current);
    void likeIncrease(String profile_id_db_current);
    void viewComment(String profile_id_db_current);
    void viewProfileWeb();
    void goToProfile(String link);
    void visits(String profile_id_db_current);
    void instructionProfileImage();
    void commentHint();


    /// MYSQL
    void mysqlGetDataFromSearch();
    void mysqlSubmit();


    /// Analytics

    void analyticsJustStarted();

}
