// Stand-in for Meta Audience Network's Ad: any ad, as its listeners receive it.
package com.facebook.ads;

public interface Ad {
}
