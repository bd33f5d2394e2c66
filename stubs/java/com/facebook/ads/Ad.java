// Stand-in for Meta Audience Network's Ad (ad services are not rebuilt).
package com.facebook.ads;

public interface Ad {}
