/*
 * Looks up province and city codes for a dotted IPv4 string in a cached table from IpRepository
 * keyed by the first two octets; each entry packs a third-octet range with a region code. A lookup
 * failure, a missing table or an unmatched range returns the default {1, 0}.
 */
package com.almerex.util;

import com.almerex.repository.IpRepository;

public class IpUtil {

  public static int[] getProvCityCode(String ip) {
    int[] codes = { 1, 0 };

    IpRepository ipRepository = IpRepository.getInstance();

    String key = null;
    int[] values = null;

    try {
      key = IntToIP(IPToIntAB(ip));
      values = (int[]) ipRepository.getCacheValue(key);
    } catch (Exception e) {
      return codes;
    }

    if (values == null) {
      return codes;
    }

    // 每个值: 最高8位为C段起始, 次高8位为C段结束, 低16位为地区编码
    for (int index = 0; index < values.length; index++) {
      int value = values[index];

      // Example: value 0x0A14044E gives start 10, end 20 and code 0x044E = 1102, so third octet 15
      // matches and returns {11, 1102}, while 7 does not. A code under 100 goes into the first
      // element with city 0. The first matching range wins.
      int start = value >>> 24;
      int end = (value & 0xff0000) >>> 16;

      int cur = IPToIntC(ip);

      if (cur >= start && cur <= end) {
        int code = value & 0xffff;
        if (code < 100) {
          codes[0] = (value & 0xff);
          codes[1] = 0;
        } else {
          codes[0] = code / 100;
          codes[1] = code;
        }

        return codes;
      }
    }

    return codes;
  }

  /*
   * 将IP地址的前两个区段合成一个整数
   */
  private static int IPToIntAB(String ipAddress) {
    // 用于分割IP地址的正则表达式
    String delimiter = "\\.";
    String startIP[] = null;
    startIP = ipAddress.split(delimiter);
    String a1 = startIP[0].toString();
    String a2 = startIP[1].toString();
    int U1 = Integer.valueOf(a1);
    int U2 = Integer.valueOf(a2);
    int U = U1 << 8;
    U += U2;
    return U;
  }

  private static int IPToIntC(String ipAddress) {
    // 用于分割IP地址的正则表达式
    String delimiter = "\\.";
    String startIP[] = null;
    startIP = ipAddress.split(delimiter);
    String a3 = startIP[2].toString();

    int U3 = Integer.valueOf(a3);
    return U3;
  }

  public static String IntToIP(int ipAddress) {
    long ui3 = ipAddress & 0xff00;
    ui3 = ui3 >> 8;
    long ui4 = ipAddress & 0x00ff;
    String IPstr = "";
    IPstr = String.valueOf(ui3) + "." + String.valueOf(ui4);
    return IPstr;

  }

  public static void main(String[] args) {
    int[] codes = getProvCityCode(System.getProperty("ip", "1.2.7.24"));

    System.out.println(codes[0]);
    System.out.println(codes[1]);
    System.exit(0); // memcached client threads would keep the JVM alive
  }

}
