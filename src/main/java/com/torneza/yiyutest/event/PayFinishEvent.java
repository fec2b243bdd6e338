/*
 * A field-less event class; receivers tell it apart by type only.
 */
package com.torneza.yiyutest.event;

public class PayFinishEvent {
}
