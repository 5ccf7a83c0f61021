#!/usr/bin/env python3
"""Writes the timer's sounds to src/main/res/raw: eight count sounds and eight final sounds, each
a 0.2 s sine tone (8 kHz, 8-bit mono WAV) of its own pitch. Run from the project root."""
import math, os, struct, wave

RATE, SECONDS = 8000, 0.2
os.makedirs('src/main/res/raw', exist_ok=True)
steps = [0, 2, 4, 5, 7, 9, 11, 12]  # a major scale from A4
for kind, base in (('count', 440.0), ('final', 880.0)):
    for number, step in enumerate(steps):
        freq = base * 2 ** (step / 12)
        n = int(RATE * SECONDS)
        # 10 ms fade in and out, so the tone starts and stops without a click
        fade = int(RATE * 0.01)
        frames = bytes(
            int(128 + 100 * min(1.0, i / fade, (n - i) / fade) * math.sin(2 * math.pi * freq * i / RATE))
            for i in range(n))
        with wave.open(f'src/main/res/raw/sound_{kind}_{number}.wav', 'wb') as w:
            w.setnchannels(1)
            w.setsampwidth(1)
            w.setframerate(RATE)
            w.writeframes(frames)
