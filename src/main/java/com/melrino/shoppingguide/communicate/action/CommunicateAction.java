package com.melrino.shoppingguide.communicate.action;

import rx.subjects.PublishSubject;

/**
 * Events between pages: subscribe to a subject to hear them.
 */
public class CommunicateAction {
    public static final PublishSubject<String> SECOND_PASSAGE_ID = PublishSubject.create();

    public static void postSecondPassageIdEvent(String id) {
        SECOND_PASSAGE_ID.onNext(id);
    }
}
