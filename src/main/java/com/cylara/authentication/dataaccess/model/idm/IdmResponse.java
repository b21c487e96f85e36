/*
 * A read-only model of an identity answer with nested Profile, Result and Session parts. It has no
 * setters, so callers only read it, and any part left unset is null. UserInfo.fromIdm turns a
 * Profile into a UserInfo, and Result maps its raw status through ResultCode.
 */
package com.cylara.authentication.dataaccess.model.idm;

import com.cylara.authentication.dataaccess.model.ResultCode;

import java.util.List;

/**
 * An identity (IDM) answer: the account's profile, the result of the call and, after a sign-in,
 * the session tokens.
 */
public class IdmResponse {

    private Profile profile;
    private Result result;
    private Session session;

    public Profile getProfile() {
        return profile;
    }

    public Result getResult() {
        return result;
    }

    public Session getSession() {
        return session;
    }

    /**
     * Leaves the session, and so its tokens, out of the text.
     */
    @Override
    public String toString() {
        return "IdmResponse{profile=" + profile + ", result=" + result + "}";
    }

    public static class Profile {
        private String id;
        private String mail;
        private String rev;
        /**
         * Boxed, so a profile without a count gives null, which UserInfo.creditsAvailable then
         * reports as null.
         */
        private Integer episodeCount;
        private List<String> episodeArray;
        private String peacockId;
        private String facebookId;
        private String googleId;

        public String getId() {
            return id;
        }

        public String getMail() {
            return mail;
        }

        public String getRev() {
            return rev;
        }

        public Integer getEpisodeCount() {
            return episodeCount;
        }

        public List<String> getEpisodeArray() {
            return episodeArray;
        }

        public String getPeacockId() {
            return peacockId;
        }

        public String getFacebookId() {
            return facebookId;
        }

        public String getGoogleId() {
            return googleId;
        }

        @Override
        public String toString() {
            // Includes only id and rev, which keeps the mail address and the linked ids out of the
            // text.
            return "Profile{id=" + id + ", rev=" + rev + "}";
        }
    }

    public static class Result {
        /**
         * Kept as the raw int and converted on every getCode call, so an unlisted status such as
         * 418 reads back as UNKNOWN instead of failing.
         */
        private int code;
        /**
         * A flag separate from code; nothing here ties it to a 2xx status.
         */
        private boolean successful;
        private String message;

        public ResultCode getCode() {
            return ResultCode.fromCode(code);
        }

        public boolean isSuccessful() {
            return successful;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "Result{code=" + code + ", successful=" + successful + ", message=" + message + "}";
        }
    }

    public static class Session {
        /**
         * Both tokens live only in this part, which the outer toString never prints.
         */
        private String tokenId;
        private String refreshToken;

        public String getTokenId() {
            return tokenId;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
