/*
 * Immutable record of a response tied to requestId. It holds the URL, an optional status, reason,
 * headers, content type, classification, body text, byte count, completion flag, page title and an
 * optional user-facing error. copy builds a changed instance by using a bit mask to choose, field
 * by field, either the source's value or the given one. equals, hashCode and toString cover all
 * twelve fields.
 */
package com.evvirel.mvp.android;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PendingResponse {
    public final String requestId;
    public final String url;
    /**
     * status is an Integer, so a response may carry no status; hashCode counts a null status as 0.
     */
    public final Integer status;
    public final String reason;
    public final Map headers;
    public final String contentType;
    public final String classification;
    public final String bodyText;
    public final long bytes;
    public final boolean complete;
    public final String pageTitle;
    public final String userFacingError;

    /**
     * requestId, status and userFacingError are the only arguments not passed to E2.j.e here.
     */
    public PendingResponse(String requestId, String url, Integer status, String reason, Map headers, String contentType, String classification, String bodyText, long bytes, boolean complete, String pageTitle, String userFacingError) {
        E2.j.e(url, "url");
        E2.j.e(reason, "reason");
        E2.j.e(headers, "headers");
        E2.j.e(contentType, "contentType");
        E2.j.e(classification, "classification");
        E2.j.e(bodyText, "bodyText");
        E2.j.e(pageTitle, "pageTitle");
        this.requestId = requestId;
        this.url = url;
        this.status = status;
        this.reason = reason;
        this.headers = headers;
        this.contentType = contentType;
        this.classification = classification;
        this.bodyText = bodyText;
        this.bytes = bytes;
        this.complete = complete;
        this.pageTitle = pageTitle;
        this.userFacingError = userFacingError;
    }

    // Each set bit in mask keeps the source's value; the request id is always kept.
    public static PendingResponse copy(PendingResponse source, String url, Integer status, String reason, Map headers, String contentType, String classification, String bodyText, long bytes, boolean complete, String pageTitle, String userFacingError, int mask) {
        // Bit 1 is never tested. Bits 2 to 0x800 map in parameter order from url to
        // userFacingError, so 0xFFE keeps every field, and 0xDFE (0xFFE minus 0x200) replaces only
        // complete with the given value.
        String newRequestId = source.requestId;
        String newUrl = (mask & 2) != 0 ? source.url : url;
        Integer newStatus = (mask & 4) != 0 ? source.status : status;
        String newReason = (mask & 8) != 0 ? source.reason : reason;
        Map newHeaders = (mask & 0x10) != 0 ? source.headers : headers;
        String newContentType = (mask & 0x20) != 0 ? source.contentType : contentType;
        String newClassification = (mask & 0x40) != 0 ? source.classification : classification;
        String newBodyText = (mask & 0x80) != 0 ? source.bodyText : bodyText;
        long newBytes = (mask & 0x100) != 0 ? source.bytes : bytes;
        boolean newComplete = (mask & 0x200) != 0 ? source.complete : complete;
        String newPageTitle = (mask & 0x400) != 0 ? source.pageTitle : pageTitle;
        String newUserFacingError = (mask & 0x800) != 0 ? source.userFacingError : userFacingError;
        // Unlike the constructor, copy also passes requestId to E2.j.e.
        E2.j.e(newRequestId, "requestId");
        E2.j.e(newUrl, "url");
        E2.j.e(newReason, "reason");
        E2.j.e(newHeaders, "headers");
        E2.j.e(newContentType, "contentType");
        E2.j.e(newClassification, "classification");
        E2.j.e(newBodyText, "bodyText");
        E2.j.e(newPageTitle, "pageTitle");
        // The chosen headers Map reference goes straight into the new instance, so source and copy
        // share one map when bit 0x10 is set.
        return new PendingResponse(newRequestId, newUrl, newStatus, newReason, newHeaders, newContentType, newClassification, newBodyText, newBytes, newComplete, newPageTitle, newUserFacingError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingResponse)) {
            return false;
        }
        PendingResponse pendingResponse = (PendingResponse) other;
        // All twelve fields are compared in declared order, with bytes and complete compared by
        // ==.
        if (!E2.j.a(this.requestId, pendingResponse.requestId)) {
            return false;
        }
        if (!E2.j.a(this.url, pendingResponse.url)) {
            return false;
        }
        if (!E2.j.a(this.status, pendingResponse.status)) {
            return false;
        }
        if (!E2.j.a(this.reason, pendingResponse.reason)) {
            return false;
        }
        if (!E2.j.a(this.headers, pendingResponse.headers)) {
            return false;
        }
        if (!E2.j.a(this.contentType, pendingResponse.contentType)) {
            return false;
        }
        if (!E2.j.a(this.classification, pendingResponse.classification)) {
            return false;
        }
        if (!E2.j.a(this.bodyText, pendingResponse.bodyText)) {
            return false;
        }
        if (this.bytes != pendingResponse.bytes) {
            return false;
        }
        if (this.complete != pendingResponse.complete) {
            return false;
        }
        if (!E2.j.a(this.pageTitle, pendingResponse.pageTitle)) {
            return false;
        }
        if (!E2.j.a(this.userFacingError, pendingResponse.userFacingError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Field order here matches equals; requestId, status and userFacingError may be null and add
        // 0 when they are.
        int hash = A.M_2.e((this.requestId == null ? 0 : this.requestId.hashCode()) * 31, 31, this.url);
        Integer status = this.status;
        int hash1 = A.M_2.e((hash + (status == null ? 0 : status.hashCode())) * 31, 31, this.reason);
        // After reason, the fold takes headers, contentType, classification and bodyText, then
        // bytes through Utils.b and complete through Utils.c, and ends with pageTitle.
        int hash2 = A.M_2.e(Utils.c(Utils.b(A.M_2.e(A.M_2.e(A.M_2.e((this.headers.hashCode() + hash1) * 31, 31, this.contentType), 31, this.classification), 31, this.bodyText), 31,
                this.bytes), 31, this.complete), 31, this.pageTitle);
        String userFacingError = this.userFacingError;
        return hash2 + (userFacingError != null ? userFacingError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in declared order, and A.M_2.m appends userFacingError and the closing
        // parenthesis.
        return A.M_2.m(new StringBuilder("PendingResponse(requestId=").append(this.requestId).append(", url=").append(this.url)
                .append(", status=").append(this.status).append(", reason=").append(this.reason).append(", headers=").append(this.headers)
                .append(", contentType=").append(this.contentType).append(", classification=").append(this.classification).append(", bodyText=")
                .append(this.bodyText).append(", bytes=").append(this.bytes).append(", complete=").append(this.complete).append(", pageTitle=")
                .append(this.pageTitle).append(", userFacingError="), this.userFacingError, ")");
    }
}
