package com.nnk.interfacetemplate.common;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 流水号生成器
 */
public class SerialGenerator {

    private static final AtomicLong SERIAL = new AtomicLong();

    /**
     * The next serial number of this process, six digits, wrapping after 999999.
     */
    public static String getSerialNoInstr() {
        return String.format("%06d", SERIAL.incrementAndGet() % 1000000);
    }
}
