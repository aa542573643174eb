#!/usr/bin/env python3
"""Writes the two media files that the backend replacement serves under GET files/{name}.

files/cover.png  a 16x16 PNG of one colour (the covers of the seed's resources)
files/video.mp4  a 1-second 32x32 H.264 (Baseline) video, 10 frames at 10 fps, in an MP4
                 (ftyp, moov, mdat). Each frame is one IDR picture of four I_PCM macroblocks, i.e.
                 raw samples inside a valid H.264 stream, so no encoder is needed.

Only the standard library is used. Run it from anywhere: python3 stubs/backend/make_files.py
"""
import os
import struct
import zlib

HERE = os.path.dirname(os.path.abspath(__file__))
OUT = os.path.join(HERE, "files")

WIDTH = 32
HEIGHT = 32
FRAMES = 10
TIMESCALE = 1000
FRAME_TICKS = 100  # 10 fps


# ---------------------------------------------------------------- PNG

def png(width, height, rgb):
    def chunk(kind, data):
        body = kind + data
        return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xFFFFFFFF)

    row = b"\x00" + bytes(rgb) * width  # filter type 0, then the pixels
    ihdr = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)  # 8-bit RGB
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", ihdr)
            + chunk(b"IDAT", zlib.compress(row * height, 9)) + chunk(b"IEND", b""))


# ---------------------------------------------------------------- H.264

class Bits:
    def __init__(self):
        self.bits = []

    def u(self, n, value):
        for i in range(n - 1, -1, -1):
            self.bits.append((value >> i) & 1)

    def ue(self, value):
        code = value + 1
        n = code.bit_length()
        self.u(n - 1, 0)
        self.u(n, code)

    def se(self, value):
        self.ue(2 * value - 1 if value > 0 else -2 * value)

    def align_zero(self):
        while len(self.bits) % 8:
            self.bits.append(0)

    def raw(self, data):
        assert len(self.bits) % 8 == 0
        for b in data:
            self.u(8, b)

    def trailing(self):
        self.bits.append(1)
        self.align_zero()

    def bytes(self):
        assert len(self.bits) % 8 == 0
        return bytes(int("".join(map(str, self.bits[i:i + 8])), 2) for i in range(0, len(self.bits), 8))


def nal(ref_idc, kind, rbsp):
    """A NAL unit: header byte, then the RBSP with emulation prevention bytes inserted."""
    out = bytearray([(ref_idc << 5) | kind])
    zeros = 0
    for b in rbsp:
        if zeros >= 2 and b <= 3:
            out.append(3)
            zeros = 0
        out.append(b)
        zeros = zeros + 1 if b == 0 else 0
    return bytes(out)


def sps():
    b = Bits()
    b.u(8, 66)                   # profile_idc: Baseline
    b.u(8, 0xC0)                 # constraint_set0 and set1, reserved zeros
    b.u(8, 20)                   # level_idc 2.0 (room for the raw samples' bit rate)
    b.ue(0)                      # seq_parameter_set_id
    b.ue(0)                      # log2_max_frame_num_minus4
    b.ue(2)                      # pic_order_cnt_type
    b.ue(0)                      # max_num_ref_frames
    b.u(1, 0)                    # gaps_in_frame_num_value_allowed_flag
    b.ue(WIDTH // 16 - 1)        # pic_width_in_mbs_minus1
    b.ue(HEIGHT // 16 - 1)       # pic_height_in_map_units_minus1
    b.u(1, 1)                    # frame_mbs_only_flag
    b.u(1, 1)                    # direct_8x8_inference_flag
    b.u(1, 0)                    # frame_cropping_flag
    b.u(1, 0)                    # vui_parameters_present_flag
    b.trailing()
    return nal(3, 7, b.bytes())


def pps():
    b = Bits()
    b.ue(0)                      # pic_parameter_set_id
    b.ue(0)                      # seq_parameter_set_id
    b.u(1, 0)                    # entropy_coding_mode_flag: CAVLC
    b.u(1, 0)                    # bottom_field_pic_order_in_frame_present_flag
    b.ue(0)                      # num_slice_groups_minus1
    b.ue(0)                      # num_ref_idx_l0_default_active_minus1
    b.ue(0)                      # num_ref_idx_l1_default_active_minus1
    b.u(1, 0)                    # weighted_pred_flag
    b.u(2, 0)                    # weighted_bipred_idc
    b.se(0)                      # pic_init_qp_minus26
    b.se(0)                      # pic_init_qs_minus26
    b.se(0)                      # chroma_qp_index_offset
    b.u(1, 1)                    # deblocking_filter_control_present_flag
    b.u(1, 0)                    # constrained_intra_pred_flag
    b.u(1, 0)                    # redundant_pic_cnt_present_flag
    b.trailing()
    return nal(3, 8, b.bytes())


def idr_frame(index, y, cb, cr):
    """One IDR picture, every macroblock I_PCM with the given sample values."""
    b = Bits()
    b.ue(0)                      # first_mb_in_slice
    b.ue(7)                      # slice_type: I (all slices)
    b.ue(0)                      # pic_parameter_set_id
    b.u(4, 0)                    # frame_num (log2_max_frame_num = 4)
    b.ue(index % 2)              # idr_pic_id: differs between neighbouring IDR pictures
    b.u(1, 0)                    # no_output_of_prior_pics_flag
    b.u(1, 0)                    # long_term_reference_flag
    b.se(0)                      # slice_qp_delta
    b.ue(1)                      # disable_deblocking_filter_idc: off
    for _ in range((WIDTH // 16) * (HEIGHT // 16)):
        b.ue(25)                 # mb_type: I_PCM
        b.align_zero()           # pcm_alignment_zero_bit
        b.raw(bytes([y]) * 256 + bytes([cb]) * 64 + bytes([cr]) * 64)
    b.trailing()
    return nal(3, 5, b.bytes())


# ---------------------------------------------------------------- MP4

def box(kind, *parts):
    body = b"".join(parts)
    return struct.pack(">I", 8 + len(body)) + kind + body


def full(kind, version, flags, *parts):
    return box(kind, struct.pack(">I", (version << 24) | flags), *parts)


MATRIX = struct.pack(">9I", 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)


def moov(sps_nal, pps_nal, sizes, data_offset):
    duration = FRAME_TICKS * len(sizes)
    mvhd = full(b"mvhd", 0, 0, struct.pack(">IIII", 0, 0, TIMESCALE, duration),
                struct.pack(">IH", 0x10000, 0x100), b"\0" * 10, MATRIX, b"\0" * 24, struct.pack(">I", 2))
    tkhd = full(b"tkhd", 0, 3, struct.pack(">IIIII", 0, 0, 1, 0, duration), b"\0" * 8,
                struct.pack(">hhhH", 0, 0, 0, 0), MATRIX, struct.pack(">II", WIDTH << 16, HEIGHT << 16))
    mdhd = full(b"mdhd", 0, 0, struct.pack(">IIII", 0, 0, TIMESCALE, duration), struct.pack(">HH", 0x55C4, 0))
    hdlr = full(b"hdlr", 0, 0, struct.pack(">I", 0), b"vide", b"\0" * 12, b"VideoHandler\0")
    avcc = box(b"avcC", bytes([1, 66, 0xC0, 20, 0xFF, 0xE1]), struct.pack(">H", len(sps_nal)), sps_nal,
               bytes([1]), struct.pack(">H", len(pps_nal)), pps_nal)
    avc1 = box(b"avc1", b"\0" * 6, struct.pack(">H", 1), b"\0" * 16, struct.pack(">HH", WIDTH, HEIGHT),
               struct.pack(">II", 0x480000, 0x480000), struct.pack(">IH", 0, 1), b"\0" * 32,
               struct.pack(">Hh", 0x18, -1), avcc)
    stbl = box(b"stbl",
               full(b"stsd", 0, 0, struct.pack(">I", 1), avc1),
               full(b"stts", 0, 0, struct.pack(">III", 1, len(sizes), FRAME_TICKS)),
               full(b"stsc", 0, 0, struct.pack(">IIII", 1, 1, len(sizes), 1)),
               full(b"stsz", 0, 0, struct.pack(">II", 0, len(sizes)), struct.pack(">%dI" % len(sizes), *sizes)),
               full(b"stco", 0, 0, struct.pack(">II", 1, data_offset)))
    minf = box(b"minf", full(b"vmhd", 0, 1, b"\0" * 8),
               box(b"dinf", full(b"dref", 0, 0, struct.pack(">I", 1), full(b"url ", 0, 1))), stbl)
    return box(b"moov", mvhd, box(b"trak", tkhd, box(b"mdia", mdhd, hdlr, minf)))


def mp4():
    sps_nal, pps_nal = sps(), pps()
    samples = []
    for i in range(FRAMES):
        # a colour that moves round the chroma plane, at mid brightness
        y = 96 + 8 * i
        cb = 64 + 12 * i
        cr = 192 - 12 * i
        frame = idr_frame(i, y, cb, cr)
        samples.append(struct.pack(">I", len(frame)) + frame)
    sizes = [len(s) for s in samples]
    ftyp = box(b"ftyp", b"isom", struct.pack(">I", 0x200), b"isom", b"iso2", b"avc1", b"mp41")
    head = len(ftyp) + len(moov(sps_nal, pps_nal, sizes, 0))  # stco's size does not depend on its value
    return ftyp + moov(sps_nal, pps_nal, sizes, head + 8) + box(b"mdat", *samples)


def main():
    os.makedirs(OUT, exist_ok=True)
    with open(os.path.join(OUT, "cover.png"), "wb") as f:
        f.write(png(16, 16, (0xFF, 0x8A, 0x3D)))
    with open(os.path.join(OUT, "video.mp4"), "wb") as f:
        f.write(mp4())


if __name__ == "__main__":
    main()
