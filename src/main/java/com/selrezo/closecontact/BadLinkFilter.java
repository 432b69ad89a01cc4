/*
 * Tests a profile link against one platform per method. Each method returns false when the link
 * mentions that platform's domain and contains "https", and true otherwise, so true means the link
 * is rejected. The domain test lowercases the link, but the "https" test does not.
 */
package com.selrezo.closecontact;

public class BadLinkFilter
{

    CloseContactMain app;

    public BadLinkFilter(CloseContactMain app_)
    {
        app = app_;
    }

    boolean check_link_facebook(String link_String)
    {
        /// filter link

        if(link_String.toLowerCase().contains("facebook.com") && link_String.contains("https"))
        {
            return false;
        }

        else
        {
            return true;
        }

    }

    boolean check_link_instagram(String link_String)
    {
        /// filter link

        if(link_String.toLowerCase().contains("instagram.com") && link_String.contains("https"))
        {
            return false;
        }

        else
        {
            return true;
        }

    }

    /**
     * && binds tighter than ||, so the link passes with either youtube.com plus https or youtu.be
     * plus https. The youtu.be test is not lowercased.
     */
    boolean check_link_youtube(String link_String)
    {
        /// filter link

        if(link_String.toLowerCase().contains("youtube.com") && link_String.contains("https") || link_String.contains("youtu.be") && link_String.contains("https"))
        {
            return false;
        }

        else
        {
            return true;
        }

    }

    boolean check_link_twitter(String link_String)
    {
        /// filter link

        if(link_String.toLowerCase().contains("twitter.com") && link_String.contains("https"))
        {
            return false;
        }

        else
        {
            return true;
        }

    }

    boolean check_link_twitch(String link_String)
    {
        /// filter link

        if(link_String.toLowerCase().contains("twitch.tv") && link_String.contains("https"))
        {
            return false;
        }

        else
        {
            return true;
        }

    }

    boolean check_link_snapchat(String link_String)
    {
        /// filter link

        if(link_String.toLowerCase().contains("snapchat.com") && link_String.contains("https"))
        {
            return false;
        }

        else
        {
            return true;
        }

    }

    boolean check_link_tiktok(String link_String)
    {
        /// filter link

        if(link_String.toLowerCase().contains("tiktok.com") && link_String.contains("https"))
        {
            return false;
        }

        else
        {
            return true;
        }

    }

}
